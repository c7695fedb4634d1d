// Stands in for the listener c() is handed.
package g3;

public interface q4_2 {
}
