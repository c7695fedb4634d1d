// Stands in for the ad SDK's parser cache.
package g3;

public class ac0 {
}
