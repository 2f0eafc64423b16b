/*
 * Hosts the game in an activity. onCreate builds a full-screen FrameLayout with a generated view
 * id, creates a GameSketch and passes both to a.b.c. The other overrides forward new intents,
 * activity results, permission results and back presses to the sketch.
 */
package com.selrarel.RetroFighters;

import a.b.b;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    /**
     * Null until onCreate runs; each forwarding method checks it, so a callback that comes first
     * does nothing.
     */
    private a.c.a_2 sketch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        layout.setId(b.getUniqueViewId());
        setContentView(layout, new ViewGroup.LayoutParams(-1, -1));
        sketch = new GameSketch();
        a.b.c host = new a.b.c(sketch);
        host.setView(layout, this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (sketch != null) {
            sketch.a(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        if (sketch != null) {
            sketch.a(requestCode, resultCode, resultData);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (sketch != null) {
            sketch.a(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity's default back handling does not
        // run; the press only reaches the sketch.
        if (sketch != null) {
            sketch.p();
        }
    }
}
