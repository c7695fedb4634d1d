// Stands in for androidx.fragment's FragmentContainerView: the container whose app:navGraph a NavController shows.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import com.belrelor.R;

public class FragmentContainerView extends FrameLayout {
    public final int graphId;
    public NavController navController;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FragmentContainerView);
        graphId = a.getResourceId(R.styleable.FragmentContainerView_navGraph, 0);
        a.recycle();
    }

    /** The controller of this container, made on the first call. */
    public NavController getNavController(Activity activity) {
        if (navController == null) {
            navController = new NavController((androidx.appcompat.app.AppCompatActivity) activity, getId(), graphId);
        }
        return navController;
    }
}
