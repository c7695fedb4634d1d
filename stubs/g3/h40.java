// Stands in for media3's Metadata: the entries (ID3 frame ids) kept.
package g3;

public class h40 {
    public final Object[] e;

    public h40(Object[] e) {
        this.e = e;
    }
}
