// Stand-in for the mobile ads SDK's request configuration (obfuscated as a.d.a_2): a().a(Context)
// tells whether this is a registered test device, and no device is.
package com.google.android.gms.ads.a.d;

import android.content.Context;

public final class a_2 {
    public a_2 a() {
        return this;
    }

    public boolean a(Context context) {
        return false;
    }
}
