// Stands in for media3's Metadata: the entries (ID3 frame ids) kept.
package androidx.media3.common;

public class Metadata {
    public final Object[] entries;

    public Metadata(Object[] entries) {
        this.entries = entries;
    }
}
