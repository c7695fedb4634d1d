// Stands in for media3's DefaultExtractorsFactory: the loader of an optional extractor's constructor.
package androidx.media3.extractor;

import java.lang.reflect.Constructor;

public class DefaultExtractorsFactory {
    public static class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
