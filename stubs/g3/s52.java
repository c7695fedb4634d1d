// Stands in for Tink's AesGcmSivKey proto: its version and key bytes.
package g3;

import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public class s52 {
    private final AesGcmSivKey a;

    private s52(AesGcmSivKey a) {
        this.a = a;
    }

    public static s52 D(ByteString bytes, ExtensionRegistryLite r) throws z92 {
        try {
            return new s52(AesGcmSivKey.parseFrom(bytes, r));
        } catch (InvalidProtocolBufferException e) {
            throw new z92(e);
        }
    }

    public int z() {
        return a.getVersion();
    }

    /** The key bytes, seen through this object: l() their size, h() a copy. */
    public s52 E() {
        return this;
    }

    public Integer l() {
        return a.getKeyValue().size();
    }

    public byte[] h() {
        return a.getKeyValue().toByteArray();
    }
}
