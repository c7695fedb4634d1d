// Stands in for androidx.core's ViewPropertyAnimatorListener (a view's animation ended / was cancelled).
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
