// Stand-in for the mobile ads SDK's initialiser (obfuscated as i.a(Context)); there is nothing to
// start.
package com.google.android.gms.ads;

import android.content.Context;

public final class i {
    public static void a(Context context) {
    }
}
