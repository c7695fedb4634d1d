// Stands in for androidx.core's view-property animator listener (a view's animation ended / was cancelled).
package j0;

import android.view.View;

public interface q_2 {
    void b(View view);

    void c(View view);
}
