// Stands in for the ad SDK's InitializationStatus.
package d2;

public class InitializationStatus {
}
