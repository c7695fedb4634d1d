/*
 * Wraps a ConstraintLayout core Barrier widget in a helper view. init creates the widget and
 * registers it as mHelperWidget, and the setters then forward to it. setType resolves two of its
 * values against the current layout direction before passing them on. Both setters use
 * barrierWidget, so init must have run before either is called.
 */
package app.barrier;

import android.content.Context;
import android.util.AttributeSet;

public class Barrier extends androidx.constraintlayout.widget.ConstraintHelper {
    public int type;
    public int resolvedType;
    public androidx.constraintlayout.core.widgets.Barrier barrierWidget;

    @Override
    public void init(AttributeSet attrs) {
        barrierWidget = new androidx.constraintlayout.core.widgets.Barrier();
        mHelperWidget = barrierWidget;
        validateParams();
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        barrierWidget.setAllowsGoneWidget(allowsGoneWidget);
    }

    /**
     * In a left-to-right layout, 5 becomes LEFT and 6 becomes RIGHT; in right-to-left the two are
     * swapped. Any other value is passed to the widget unchanged.
     */
    public void setType(int type) {
        // type keeps the value as given, which is what getType returns. resolvedType is the
        // direction-resolved value sent to the widget.
        this.type = type;
        resolvedType = type;
        boolean isRtl = LAYOUT_DIRECTION_RTL == getResources().getConfiguration().getLayoutDirection();
        if (isRtl) {
            if (this.type == 5) {
                resolvedType = androidx.constraintlayout.core.widgets.Barrier.RIGHT;
            } else if (this.type == 6) {
                resolvedType = androidx.constraintlayout.core.widgets.Barrier.LEFT;
            }
        } else {
            if (this.type == 5) {
                resolvedType = androidx.constraintlayout.core.widgets.Barrier.LEFT;
            } else if (this.type == 6) {
                resolvedType = androidx.constraintlayout.core.widgets.Barrier.RIGHT;
            }
        }
        barrierWidget.setBarrierType(resolvedType);
    }

    public int getType() {
        return type;
    }

    public Barrier(Context context) {
        super(context);
        // The helper view starts hidden, so it takes no space of its own in the layout.
        setVisibility(GONE);
    }
}
