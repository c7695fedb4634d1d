// Stands in for a media3 Extractor.
package g3;

public interface i_2 {
}
