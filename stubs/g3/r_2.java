// Stands in for media3's FLAC seek table: sample numbers and offsets.
package g3;

public class r_2 {
    public final long[] a;
    public final long[] b;
    public final int c;

    public r_2(long[] a, long[] b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
