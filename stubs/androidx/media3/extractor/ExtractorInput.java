// Stands in for media3's ExtractorInput: the bytes to read.
package androidx.media3.extractor;

public class ExtractorInput {
    public final byte[] data;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }
}
