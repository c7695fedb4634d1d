// Stands in for media3's ExtractorInput: the bytes to read.
package g3;

public class j_2 {
    public final byte[] a;

    public j_2(byte[] a) {
        this.a = a;
    }
}
