// Stands in for media3's ParsableByteArray: a big-endian reader over a byte[].
package g3;

public class bk1 {
    public final byte[] a;
    public int b;

    public bk1(byte[] a) {
        this.a = a;
    }

    public void g(int n) {
        if (b + n < 0 || b + n > a.length) {
            throw new IllegalArgumentException();
        }
        b += n;
    }

    public int q() {
        return (a[b++] & 0xFF) << 16 | (a[b++] & 0xFF) << 8 | a[b++] & 0xFF;
    }

    public long v() {
        long r = 0;
        for (int i = 0; i < 8; i++) {
            r = r << 8 | a[b++] & 0xFF;
        }
        return r;
    }
}
