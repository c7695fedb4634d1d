// Stands in for Tink's AesGcmSivParameters: key size and variant.
package g3;

import com.google.crypto.tink.aead.AesGcmSivParameters;
import java.security.GeneralSecurityException;

public class r02 {
    public final AesGcmSivParameters a;

    public r02(int size, q02 variant) throws GeneralSecurityException {
        a = AesGcmSivParameters.builder().setKeySizeBytes(size).setVariant(variant.a).build();
    }
}
