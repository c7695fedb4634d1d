// Stands in for Tink's AesGcmSivKey.
package g3;

import com.google.crypto.tink.aead.AesGcmSivKey;

public class dl {
    public final AesGcmSivKey a;

    public dl(AesGcmSivKey a) {
        this.a = a;
    }
}
