// Stands in for the ad SDK's logger (android.util.Log, tag "Ads").
package g3;

import android.util.Log;

public class b40 {
    public static void f(String msg) {
        Log.i("Ads", msg);
    }

    public static void h(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
