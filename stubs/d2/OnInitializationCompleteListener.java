// Stands in for the ad SDK's OnInitializationCompleteListener.
package d2;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
