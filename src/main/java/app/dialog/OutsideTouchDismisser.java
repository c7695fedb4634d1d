/*
 * Forwards touches that land outside a dialog's content view to the dialog as ACTION_OUTSIDE
 * events, so the dialog's own outside-touch handling decides whether to cancel it. The content
 * bounds are recomputed on every touch from android.R.id.content, shifted by the left and top
 * insets captured at construction.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchDismisser implements View.OnTouchListener {

    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;

    public OutsideTouchDismisser(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        insetLeft = insets.left;
        insetTop = insets.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final View decorViewInner = v.findViewById(android.R.id.content);
        // For example, content at 0,0 sized 300 by 400 with insets 16 and 24 gives 16,24 to
        // 316,424, so a touch at 10,100 falls outside.
        final RectF dialogBounds =
                new RectF(
                        decorViewInner.getLeft() + insetLeft,
                        decorViewInner.getTop() + insetTop,
                        decorViewInner.getWidth() + decorViewInner.getLeft() + insetLeft,
                        decorViewInner.getHeight() + decorViewInner.getTop() + insetTop);
        if (dialogBounds.contains(event.getX(), event.getY())) {
            // Inside touches return false and go on to normal handling.
            return false;
        }
        MotionEvent outside = MotionEvent.obtain(event);
        outside.setAction(MotionEvent.ACTION_OUTSIDE);
        v.performClick();
        return dialog.onTouchEvent(outside);
    }
}
