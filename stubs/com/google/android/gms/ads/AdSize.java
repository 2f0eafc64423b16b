// Stand-in for the mobile ads SDK's banner size: a = 320x50 dp, c = 468x60 dp, measured in pixels
// for the given context by a(Context) (height) and b(Context) (width): AdBanner.drawBorders spans
// the border's width with b and its height with a.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize a = new AdSize(320, 50);
    public static final AdSize c = new AdSize(468, 60);

    private final int widthDp;
    private final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int a(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    public int b(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }
}
