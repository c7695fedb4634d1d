/*
 * Receives full-screen events for a rewarded ad shown by HomeFragment and acts only on dismissal;
 * the other four callbacks are empty. On dismissal it starts loading the next ad, closes the video
 * dialog and adds a WebViewFragment for the fragment's pendingUrl to the back stack.
 */
package com.belrelor.ui.home;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrelor.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.webview.WebViewFragment;

/**
 * Holds the fragment so that onAdDismissedFullScreenContent() can reach its dialog, pendingUrl and
 * host activity.
 */
public class RewardCallback extends FullScreenContentCallback {
    public final HomeFragment fragment;

    public RewardCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Reload the ad, close the dialog and open the page that was asked for.

        fragment.loadRewardAd();
        fragment.videoDialog.dismiss();

        Fragment webViewFragment = new WebViewFragment( fragment.pendingUrl);
        // requireActivity throws if the fragment is no longer attached to an activity when the ad
        // closes.
        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.doAddOp(R.id.nav_host_fragment, webViewFragment, webViewFragment.mTag, 1);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }


    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
