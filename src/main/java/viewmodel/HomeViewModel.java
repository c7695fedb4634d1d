/*
 * Declares a ViewModel subclass that adds no state or behaviour.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
