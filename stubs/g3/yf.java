// Stands in for Tink's SecretKeyAccess token.
package g3;

public interface yf {
}
