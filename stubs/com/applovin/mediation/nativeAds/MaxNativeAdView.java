// Stands in for AppLovin MAX's rendered native ad view: a blank main view holding an empty
// call-to-action button and the options area.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class MaxNativeAdView extends FrameLayout {
    public final LinearLayout mainView;
    public final Button callToActionButton;
    public final FrameLayout optionsContentViewGroup;

    public MaxNativeAdView(Context context) {
        super(context);
        mainView = new LinearLayout(context);
        optionsContentViewGroup = new FrameLayout(context);
        callToActionButton = new Button(context);
        mainView.addView(optionsContentViewGroup);
        mainView.addView(callToActionButton);
        addView(mainView);
    }

    public Button getCallToActionButton() {
        return callToActionButton;
    }

    public LinearLayout getMainView() {
        return mainView;
    }

    public ViewGroup getOptionsContentViewGroup() {
        return optionsContentViewGroup;
    }
}
