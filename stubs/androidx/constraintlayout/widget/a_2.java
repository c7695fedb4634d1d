// Stands in for ConstraintLayout's ConstraintHelper: a view that carries one helper widget.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class a_2 extends View {
    public t.b_2 h;

    public a_2(Context context) {
        super(context);
        b(null);
    }

    /** Reads the attributes; a subclass makes its widget here. */
    public void b(AttributeSet attrs) {
    }

    /** Hands the helper widget to the view, where the layout finds it. */
    public void d() {
        setTag(h);
    }
}
