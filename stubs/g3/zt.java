// Stands in for media3's extractor constructor loader.
package g3;

import java.lang.reflect.Constructor;

public interface zt {
    Constructor a() throws ClassNotFoundException, NoSuchMethodException;
}
