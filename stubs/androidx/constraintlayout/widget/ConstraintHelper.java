// Stands in for ConstraintLayout's ConstraintHelper: a view that carries one helper widget.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.core.widgets.Helper;

public class ConstraintHelper extends View {
    public Helper mHelperWidget;

    public ConstraintHelper(Context context) {
        super(context);
        init(null);
    }

    /** Reads the attributes; a subclass makes its widget here. */
    public void init(AttributeSet attrs) {
    }

    /** Hands the helper widget to the view, where the layout finds it. */
    public void validateParams() {
        setTag(mHelperWidget);
    }
}
