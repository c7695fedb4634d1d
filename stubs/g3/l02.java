// Stands in for Tink's AesGcmSivKey.Builder: parameters, key bytes, id requirement.
package g3;

import com.google.crypto.tink.aead.AesGcmSivKey;
import java.security.GeneralSecurityException;

public class l02 {
    public r02 a;
    public dt b;
    public Integer c;

    public dl a() throws GeneralSecurityException {
        return new dl(AesGcmSivKey.builder()
            .setParameters(a.a).setKeyBytes(b.a).setIdRequirement(c).build());
    }
}
