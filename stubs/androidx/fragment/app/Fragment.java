// Stands in for androidx.fragment's Fragment: a piece of screen hosted by an activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    public AppCompatActivity host;
    public View view;
    public String mTag;
    /** Set once onConfigurationChanged has run. */
    public boolean mCalled;
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public Context requireContext() {
        return host;
    }

    public AppCompatActivity requireActivity() {
        return host;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mCalled = true;
    }

    /** The result of an activity this fragment started with startActivityForResult. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        host.getSupportFragmentManager().resultFragments.put(requestCode, this);
        host.startActivityForResult(intent, requestCode);
    }

    public final String getString(int resId) {
        return host.getString(resId);
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                try {
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }
}
