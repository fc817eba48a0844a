package ui.tips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import builders.StringBuilders;

import cache.DiskCachePolicy;

import com.bumptech.glide.Glide;

import holders.ImageItemHolder;

import imaging.ImageRequestBuilder;
import imaging.ImageRequestManager;

import items.ImageItem;

import keys.CacheKey;

import options.ImageRequestOptions;

import selection.SelectionListener;

import signature.AppVersionSignature;
import signature.ResourceSignature;
import signature.VersionKey;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Grid of image items; each bound row records its overlay in holders for TabSwitchListener.
 */
public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<ImageItem> items;
    public final Context context;
    public SelectionListener clickListener;
    /**
     * Grows on every bind and is never cleared, so indexes match positions only while each row is
     * bound once in order.
     */
    public final ArrayList holders = new ArrayList();

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        ImageItemHolder holder = (ImageItemHolder) viewHolder;

        String text = this.items.get(position).title;
        int imageRes = this.items.get(position).imageRes;
        holder.title.setText(text);

        // Appended before hiding, so the overlay starts hidden until a tap shows it.
        this.holders.add(holder.selectedOverlay);
        holder.selectedOverlay.setVisibility(View.GONE);

        ImageRequestManager requests = Glide.with(context);
        Integer image = imageRes;
        requests.getClass();
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder<>(requests.glide, requests, Drawable.class, requests.context);
        ImageRequestBuilder loadedBuilder = requestBuilder.load(image);

        // Cache key combines the app version with the current night mode
        Context requestContext = requestBuilder.context;
        String packageName = requestContext.getPackageName();
        // Keys are cached per package, so the package lookup runs at most once per package in
        // normal use.
        CacheKey versionKey = (CacheKey) AppVersionSignature.keysByPackage.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature",
                        StringBuilders.startWith("Cannot resolve info for").append(requestContext.getPackageName()).toString(), e);
                packageInfo = null;
            }
            // With no package info, a random UUID gives a key that will not match any earlier
            // cached entry.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            VersionKey newKey = new VersionKey(version);
            // putIfAbsent lets a concurrent bind win; the stored key is used so all requests share
            // one signature.
            versionKey = (CacheKey) AppVersionSignature.keysByPackage.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Masking keeps only the night bits, so switching day and night mode gives a different
        // signature and reloads the image.
        int nightMode = requestContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        ResourceSignature signature = new ResourceSignature(nightMode, versionKey);
        ((ImageRequestBuilder) loadedBuilder.apply((ImageRequestOptions) new ImageRequestOptions().signature(signature))
                .diskCacheStrategy(DiskCachePolicy.ALL)).into(holder.image);

        // The bound position is captured; it can go stale if items move without a rebind.
        holder.card.setOnClickListener(new TabSwitchListener(this, position, text));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new ImageItemHolder(LayoutInflater.from(group.getContext()), group);
    }

    public AppListAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
}
