// Stands in for androidx.lifecycle's ViewModelProvider's factory types.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    public interface KeyedFactory extends Factory {
        <T extends ViewModel> T create(String key, Class<T> modelClass);
    }

    public interface OnRequeryFactory {
        void onRequery(ViewModel viewModel);
    }
}
