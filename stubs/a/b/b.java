// Stand-in for the Processing-for-Android compatibility helper (CompatUtils), obfuscated as a.b.b
// in the build this game was written against: getUniqueViewId() gives MainActivity a fresh view id.
package a.b;

import android.view.View;

public class b {
    public static int getUniqueViewId() {
        return View.generateViewId();
    }
}
