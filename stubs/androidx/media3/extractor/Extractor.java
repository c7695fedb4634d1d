// Stands in for media3's Extractor.
package androidx.media3.extractor;

public interface Extractor {
}
