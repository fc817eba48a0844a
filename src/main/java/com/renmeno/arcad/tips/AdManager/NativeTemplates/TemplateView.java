/*
 * Native-ad view that inflates a template layout chosen by a styled attribute, binds its child
 * views after inflation, and fills them from a NativeAd. The constructor picks and inflates the
 * layout. onFinishInflate looks up the container, headline, secondary, body, rating,
 * call-to-action, icon and media views, and setNativeAd relies on those fields being set.
 * applyStyles paints rounded backgrounds on the button and the container.
 */
package com.renmeno.arcad.tips.AdManager.NativeTemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renmeno.arcad.tips.R;

import attrs.NativeTemplateAttrs;

import templates.NativeTemplateStyle;

public class TemplateView extends FrameLayout {

    public NativeTemplateStyle styles;
    public NativeAdView nativeAdView;
    public TextView primaryView;
    public TextView secondaryView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public AppCompatButton ctaView;
    public ImageView iconView;

    public MediaView mediaView;
    public int layoutId;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 is the first attribute in NativeTemplateAttrs.ATTRS; when it is unset the small
        // template layout is used, and the array is recycled in finally even if the read throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, NativeTemplateAttrs.ATTRS, 0, 0);
        try {
            layoutId = attributes.getResourceId(0, R.layout.gnt_small_template_view);
        } finally {
            attributes.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutId, this);
    }


    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;

        invalidate();
        requestLayout();
    }

    /**
     * Each background is skipped while its view is still unbound, so a call made before
     * onFinishInflate only stores the style.
     */
    public final void applyStyles(NativeTemplateStyle nativeTemplateStyle, int colorInt) {
        this.styles = nativeTemplateStyle;

        if (this.ctaView != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(colorInt);
            float rad = 25;
            // The eight values are an x and a y radius for each of the four corners, all 25 pixels
            // here.
            shape.setCornerRadii(new float[]{rad, rad, rad, rad, rad, rad, rad, rad});
            ctaView.setBackground(shape);
        }

        if (nativeAdView != null) {
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setColor(Color.WHITE);
            float rad = 25;
            background.setCornerRadii(new float[]{rad, rad, rad, rad, rad, rad, rad, rad});
            nativeAdView.setBackground(background);
        }

        invalidate();
        requestLayout();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        this.nativeAdView = findViewById(R.id.native_ad_view);

        this.primaryView = findViewById(R.id.primary);
        this.secondaryView = findViewById(R.id.secondary);
        this.bodyView = findViewById(R.id.body);
        this.ratingBar = findViewById(R.id.rating_bar);
        // The rating bar is disabled so it only displays the ad's rating and takes no input.
        ratingBar.setEnabled(false);
        this.ctaView = findViewById(R.id.cta);
        this.iconView = findViewById(R.id.icon);
        this.mediaView = findViewById(R.id.media_view);
    }


    public void setNativeAd(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();
        nativeAdView.setCallToActionView(ctaView);
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setMediaView(mediaView);

        secondaryView.setVisibility(VISIBLE);
        // The advertiser wins whenever it is non-empty, the store is used only when there is no
        // advertiser, and otherwise the text is blank. For store "S" and advertiser "A", the view
        // is registered as the advertiser view and shows "A"; with the advertiser empty it shows
        // "S".
        if (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryView);
            store = advertiser;
        } else {
            store = "";
        }


        primaryView.setText(headline);
        ctaView.setText(cta);

        // Set the secondary view to be the star rating if available.
        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            secondaryView.setText(store);
            secondaryView.setVisibility(VISIBLE);
            ratingBar.setVisibility(GONE);
        }


        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(GONE);
        }

        // A layout without a body view leaves this field null, and the body text is then skipped.
        if (bodyView != null) {
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        // Called only after all asset views above are assigned, so they are in place when the ad
        // is attached.
        nativeAdView.setNativeAd(nativeAd);
    }


    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public String getTemplateTypeName() {
        // Only the default small layout has a name; any other layout id yields an empty string.
        if (layoutId == R.layout.gnt_small_template_view) {
            return "small_template";
        }

        return "";

    }
}
