// Stand-in for androidx.appcompat's AppCompatActivity. The served androidx.appcompat:appcompat is
// an AAR whose transitive parts (androidx.lifecycle:lifecycle-viewmodel and others) Maven can't
// resolve as jars, and whose classes and theme Maven leaves off the class path, so the build
// can't use it. The game needs nothing from it beyond a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
