// Stands in for a marker interface of the ad SDK.
package g3;

public interface e_2 {
}
