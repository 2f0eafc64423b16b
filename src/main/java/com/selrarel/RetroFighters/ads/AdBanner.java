/*
 * Shows and hides the top and bottom banner ads and draws a coloured border behind each banner
 * marked as shown. Each show or hide method sets its flag first. It then posts the visibility
 * change through game.runOnUi, unless isTestLab or isTestDevice is set. drawBorders reads only the
 * flags, so borders still appear on test runs where the views are left alone. checkHostsFile scans
 * /etc/hosts for "admob" and logs one analytics event on a match.
 */
package com.selrarel.RetroFighters.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.selrarel.RetroFighters.GameSketch;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class AdBanner {
  private boolean topAdShown = false;
  private boolean bottomAdShown = false;
  GameSketch game;
  public AdBanner(GameSketch game) {
    super();
    this.game = game;
  }
  
  // Returns 2 when the hosts file blocks the ad network, else 0.
  public int checkHostsFile(Activity activity) {
    BufferedReader reader;
    boolean isOop = false;
    try {
      // If the file is missing or a read fails, isOop stays false and the method returns 0 without
      // logging.
      reader = new BufferedReader(new InputStreamReader(new FileInputStream("/etc/hosts")));
      try {
        for (String line=reader.readLine(); line != null; line=reader.readLine()) {
          if (line.contains("admob")) {
            isOop = true;
            break;
          }
        }
        reader.close();
      } catch (IOException ioe1) {}
    } catch (FileNotFoundException fnf1) {
    }
    activity.getPackageManager();
    
    int a = 0;
    if (isOop) {
      Bundle bundle = new Bundle();
      bundle.putLong("value", 1L);
      // The event name is eventPrefix followed by ABD2, sent with value 1.
      game.analytics.logEvent(game.eventPrefix + "ABD2", bundle);
      a = 2;
    }
    return a;
  }
  
  public void hideTopAd() {
    topAdShown = false;
    // The flag is updated before this check, so on test runs drawBorders still reacts even though
    // the banner view is never changed.
    if (!game.isTestLab && !game.isTestDevice) {
      game.runOnUi(new Runnable() {
        public void run() {
          game.topBannerAd.setVisibility(View.GONE);
        }
      });
    }
  }
  
  public void showTopAd() {
    topAdShown = true;
    if (!game.isTestLab && !game.isTestDevice) {
      game.runOnUi(new Runnable() {
        public void run() {
          game.topBannerAd.setVisibility(View.VISIBLE);
        }
      });
    }
  }
  
  public void hideBottomAd() {
    bottomAdShown = false;
    if (!game.isTestLab && !game.isTestDevice) {
      game.runOnUi(new Runnable() {
        public void run() {
          game.bottomBannerAd.setVisibility(View.GONE);
        }
      });
    }
  }
  
  public void showBottomAd() {
    bottomAdShown = true;
    if (!game.isTestLab && !game.isTestDevice) {
      game.runOnUi(new Runnable() {
        public void run() {
          game.bottomBannerAd.setVisibility(View.VISIBLE);
        }
      });
    }
  }
  
  public void drawBorders() {
    int borderColor = game.color(144, 145, 144);
    if (game.isTestLab) {
      borderColor = game.color(255, 0, 0);
    }
    // isTestDevice green overrides isTestLab red, which overrides the grey default.
    if (game.isTestDevice) {
      borderColor = game.color(43, 158, 43);
    }
    game.fill(borderColor);
    game.stroke(borderColor);
    game.strokeWeight(1.0f);
    if (bottomAdShown) {
      // The border is centred at 50% of the width and sticks out 0.25% of the width on each side
      // and 0.25% of the height below. For example, with a 1000 px width and a 320 px banner, x =
      // 497.5 - 160 = 337.5 and width = 325, spanning 337.5 to 662.5.
      game.rect(game.layout.percentToWidth(49.75f) - game.bottomBannerWidth / 2.0f,
          0,
          game.bottomBannerWidth + game.layout.percentToWidth(0.5f),
          game.bottomBannerHeight + game.layout.percentToHeight(0.25f));
    }
    if (topAdShown) {
      game.rect(game.layout.percentToWidth(49.75f) - game.topBannerWidth / 2.0f,
          0,
          game.topBannerWidth + game.layout.percentToWidth(0.5f),
          game.topBannerHeight + game.layout.percentToHeight(0.25f));
    }
  }
}
