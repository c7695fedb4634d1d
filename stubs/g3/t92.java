// Stands in for Tink's key parser function: proto serialization to key.
package g3;

import java.security.GeneralSecurityException;

public interface t92 {
    dl d(d32 a, yf b) throws GeneralSecurityException;
}
