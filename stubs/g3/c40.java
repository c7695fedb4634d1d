// Stands in for the ad SDK's future helper: logs a future's failure under a tag.
package g3;

public class c40 {
    public static void h(px1 f, String tag) {
        f.whenComplete((v, t) -> {
            if (t != null) {
                b40.h(tag, t);
            }
        });
    }
}
