// Stands in for Tink's KeyParser type.
package g3;

public class t22 {
}
