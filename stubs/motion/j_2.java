// Stand-in: minified name of ConstraintLayout's MotionController (b = the animated view, c = apply the transition at a position); the layout's own controller subclasses it.
package motion;

import android.view.View;
import androidx.appcompat.app.q0_2;

public abstract class j_2 {
    public View b;

    public j_2(View view) {
        this.b = view;
    }

    /** Applies the transition at position (0..1); true while the view still needs redrawing. */
    public abstract boolean c(float position, long time, View view, q0_2 cache);
}
