// Stands in for the ad SDK's debug-log updater: turns ad debug logging on.
package h2;

import android.content.Context;
import g3.a40;
import g3.px1;

public class s0 {
    public s0(Context context) {
    }

    public px1 b() {
        synchronized (a40.b) {
            a40.c = true;
        }
        px1 f = new px1();
        f.complete(null);
        return f;
    }
}
