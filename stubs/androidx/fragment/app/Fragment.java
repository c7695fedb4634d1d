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

import f.AppCompatActivity;

public class Fragment {
    public AppCompatActivity host;
    public View view;
    /** The tag. */
    public String B;
    /** Set once onConfigurationChanged has run. */
    public boolean G;
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public Context m() {
        return host;
    }

    public AppCompatActivity j() {
        return host;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        G = true;
    }

    /** The result of an activity this fragment started with b(intent, requestCode). */
    public void H(int requestCode, int resultCode, Intent data) {
    }

    public void n0(Intent intent) {
        host.startActivity(intent);
    }

    public void b(Intent intent, int requestCode) {
        host.o().resultFragments.put(requestCode, this);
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
