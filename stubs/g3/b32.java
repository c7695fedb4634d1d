// Stands in for Tink's ProtoKeySerialization: type URL, key bytes, prefix code, id.
package g3;

import com.google.protobuf.ByteString;

public class b32 implements d32 {
    public final String e;
    public final ByteString g;
    public final int i;
    public final Integer j;

    public b32(String e, ByteString g, int i, Integer j) {
        this.e = e;
        this.g = g;
        this.i = i;
        this.j = j;
    }
}
