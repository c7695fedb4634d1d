// Stands in for Tink's Serialization (a key or parameters in serialized form).
package g3;

public interface d32 {
}
