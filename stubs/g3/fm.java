// Stands in for the ad SDK's flag for ad debug logging (off by default).
package g3;

public class fm {
    public static final fm a = new fm();
    public Object b = false;

    public Object e() {
        return b;
    }
}
