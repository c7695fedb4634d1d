// Stands in for androidx.lifecycle's ViewModel.
package androidx.lifecycle;

public class ViewModel {
    public boolean cleared;

    /** Clears the model once it is no longer used. */
    public void onCleared() {
        cleared = true;
    }
}
