// Stands in for media3's ParsableByteArray: a big-endian reader over a byte[].
package androidx.media3.common.util;

public class ParsableByteArray {
    public final byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int bytes) {
        if (position + bytes < 0 || position + bytes > data.length) {
            throw new IllegalArgumentException();
        }
        position += bytes;
    }

    public int readUnsignedInt24() {
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | data[position++] & 0xFF;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | data[position++] & 0xFF;
        }
        return value;
    }
}
