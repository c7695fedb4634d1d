// Stands in for a byte buffer of a given size.
package g3;

public class ku0 {
    public final byte[] a;

    public ku0(int n) {
        a = new byte[n];
    }
}
