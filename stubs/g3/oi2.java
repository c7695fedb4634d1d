// Stands in for the object type c() accepts.
package g3;

public interface oi2 {
}
