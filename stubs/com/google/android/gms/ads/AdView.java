// Stands in for the ad SDK's banner AdView (no ad server): a request that loads reports to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belrelor.R;

public class AdView extends FrameLayout {
    public final String adUnitId;
    public AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdView);
        adUnitId = a.getString(R.styleable.AdView_adUnitId);
        a.recycle();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // A failed load is silent here, while the SDK calls the listener's onAdFailedToLoad.
        if (request.loadError(getContext(), adUnitId) == null && adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
