/*
 * Home screen that opens web pages in a WebViewFragment when one of four cards is tapped, with one
 * card gated behind a rewarded video ad. onCreateView gets or creates the HomeViewModel from the
 * fragment's store, inflates the layout, builds the ad dialog, starts loading an ad and wires the
 * click listeners. Three cards push their page straight onto the back stack. The process card
 * first checks for Wi-Fi or mobile data and, while rewardEarned is false, shows the dialog and
 * stores its target in pendingUrl. Each loaded ad gets a RewardCallback, which reads pendingUrl
 * and opens that page once the ad is closed.
 */
package com.belrelor.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.belrelor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.webview.WebViewFragment;

import viewmodel.HomeViewModel;

public class HomeFragment extends Fragment {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Null until a load succeeds and again after any failed load; the dialog's watch button checks
     * it before showing.
     */
    public RewardedAd rewardedAd;
    public AdRequest adRequest;
    public Dialog videoDialog;
    public CardView watchAdButton, cancelButton;
    /**
     * While false, the process card asks for an ad first; loadRewardAd sets it true when a load
     * fails, which lets that card skip the ad.
     */
    public boolean rewardEarned = false;
    /**
     * Page that RewardCallback opens once the ad is dismissed; set by the process card just before
     * the dialog shows.
     */
    public String pendingUrl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key scheme ViewModelProvider uses for a default-key get, so this lookup finds the
        // instance any other such request for HomeViewModel would share, and it outlives
        // configuration changes along with the store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = viewModelStore.mMap.get(key);
        // A stored instance of the right type is reused, and the factory may refresh it through
        // onRequery.
        if (HomeViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            // Otherwise the factory builds a new one, and is also given the key when it accepts
            // one.
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, HomeViewModel.class)
                    : factory.create(HomeViewModel.class);
            // Storing under an existing key replaces that entry, so the replaced model gets
            // onCleared() called on it.
            ViewModel previous = viewModelStore.mMap.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        // Both branches leave a HomeViewModel in model, so this cast holds.
        HomeViewModel viewModel = (HomeViewModel) model;
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // A load is requested here once the SDK is ready and also directly below, so two loads can
        // run; whichever succeeds last sets rewardedAd.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                loadRewardAd();
            }
        });

        ConstraintLayout applicationFormContainer = root.findViewById(R.id.container_application_form);
        ConstraintLayout gstRegistrationContainer = root.findViewById(R.id.container_gst_registration);
        ConstraintLayout benefitsContainer = root.findViewById(R.id.container_benefits);
        ConstraintLayout instantSolutionContainer = root.findViewById(R.id.container_convert_u2u);

        // The dialog is built once per view creation and reused; its two buttons are looked up in
        // the dialog's own content, not in root.
        videoDialog = new Dialog(requireContext());
        videoDialog.setContentView(R.layout.dialog_video_ad);
        watchAdButton = videoDialog.findViewById(R.id.watchAd);
        cancelButton = videoDialog.findViewById(R.id.cancel);

        loadRewardAd();


        watchAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once rewardEarned is true the tap does nothing; with no ad loaded yet it shows a
                // toast instead.
                if (!rewardEarned) {
                    if (rewardedAd != null) {
                        // Showing hands control to the ad SDK; when the ad closes, the
                        // RewardCallback attached in loadRewardAd opens pendingUrl.
                        rewardedAd.show(requireActivity(), new androidx.navigation.fragment.b_2(HomeFragment.this));

                    } else {
                        Toast.makeText(requireContext(),"App is not Loaded yet", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Cancel only hides the dialog; pendingUrl keeps its value until the next tap on the
        // process card sets it again.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoDialog.dismiss();
            }
        });


        // These three cards open their page with no ad: op code 1 adds the WebViewFragment over
        // the nav_host_fragment container, and addToBackStack(null) lets Back remove it again.
        applicationFormContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment webViewFragment = new WebViewFragment("https://portal.certdesk.example/isoapp-application/");
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                fragmentTransaction.doAddOp(R.id.nav_host_fragment, webViewFragment, webViewFragment.mTag, 1);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();            }
        });

        gstRegistrationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment webViewFragment = new WebViewFragment("https://portal.certdesk.example/isoapp-fees/");
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                fragmentTransaction.doAddOp(R.id.nav_host_fragment, webViewFragment, webViewFragment.mTag, 1);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();            }
        });

        benefitsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment webViewFragment = new WebViewFragment("https://portal.certdesk.example/isoapp-support/");
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                fragmentTransaction.doAddOp(R.id.nav_host_fragment, webViewFragment, webViewFragment.mTag, 1);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();            }
        });

        instantSolutionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = (connectivityManager != null) ? connectivityManager.getActiveNetworkInfo() : null;
                // Only Wi-Fi and mobile data count as connected; a null manager, no active network
                // or any other network type leads to the toast below.
                boolean isConnected = (activeNetwork != null && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE));

                if (isConnected) {
                    // The dialog shows and pendingUrl is set before the user can tap the watch
                    // button, so RewardCallback finds the right page when the ad closes.
                    if(!rewardEarned)
                    {
                        videoDialog.show();
                        pendingUrl = "https://portal.certdesk.example/isoapp-process/";
                    }else {
                        // With rewardEarned already true the page opens at once, in the same way
                        // as the other cards.
                        Fragment webViewFragment = new WebViewFragment("https://portal.certdesk.example/isoapp-process/");
                        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                        fragmentTransaction.doAddOp(R.id.nav_host_fragment, webViewFragment, webViewFragment.mTag, 1);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                }else {
                    Toast.makeText(requireContext(), "Check you Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return root;
    }


    /**
     * Each call starts a new asynchronous load; the outcome arrives only through the callbacks
     * below.
     */
    public final void loadRewardAd() {

        adRequest = new AdRequest(new AdRequest.Builder());
        RewardedAd.load(requireContext(), getString(R.string.reward_ad_it), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed load clears any earlier ad and sets rewardEarned, so later taps on the
                // process card open the page directly without the dialog.
                rewardedAd = null;
                rewardEarned = true;
            }
            @Override
            public void onAdLoaded(RewardedAd loaded) {
                rewardedAd = loaded;
                // Attaching RewardCallback here means each ad loaded this way reports its
                // dismissal back to this fragment.
                rewardedAd.setFullScreenContentCallback(new RewardCallback(HomeFragment.this));
            }
        });
    }
}
