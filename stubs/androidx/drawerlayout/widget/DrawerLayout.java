// Stands in for androidx.drawerlayout's DrawerLayout: a frame whose child with layout_gravity start is a drawer, closed at first.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.Openable;

public class DrawerLayout extends FrameLayout implements Openable {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.START);
    }

    public View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the start drawer. */
    @Override
    public void open() {
        findDrawer(Gravity.START).setVisibility(VISIBLE);
    }

    /** Closes the drawer at that gravity. */
    public void closeDrawer(int gravity) {
        findDrawer(gravity).setVisibility(GONE);
    }
}
