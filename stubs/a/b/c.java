// Stand-in for the Processing-for-Android fragment host (PFragment), obfuscated as a.b.c in the
// build this game was written against: MainActivity creates it with the sketch and calls
// setView(layout, activity), which hosts the sketch in that layout and starts it (see a.c.Runner).
package a.b;

import android.app.Activity;
import android.view.View;

public class c {
    private final a.c.a_2 sketch;

    public c(a.c.a_2 sketch) {
        this.sketch = sketch;
    }

    /** setView(view, activity): call on the UI thread. */
    public void setView(View view, Activity activity) {
        new a.c.Runner(sketch).start(view, activity);
    }
}
