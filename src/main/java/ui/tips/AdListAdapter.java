/*
 * Shows tips in a RecyclerView, mixing native ad rows with preview rows. getItemViewType maps each
 * item's isAd flag to type 1 or 0, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder either has AdManager fill the ad slot or loads the preview image and attaches a
 * PreviewClickListener that carries the item's fields. The listener field is read only when a card
 * is tapped, so it can be set after the adapter is built.
 */
package ui.tips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renmeno.arcad.tips.Activities.ActivityList;
import com.renmeno.arcad.tips.R;

import holders.NativeAdHolder;
import holders.PreviewItemHolder;

import models.TipItem;

import java.util.ArrayList;
import java.util.List;

public final class AdListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<TipItem> items;
    public final Context context;
    public final AdManager adManager;
    public ActivityList.PreviewHandler listener;

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is an ad row and 0 a preview row; onCreateViewHolder and onBindViewHolder branch
        // on these same two values, so a new type must be added in all three.
        return items.get(position).isAd ? 1 : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Branches on the holder's own type, so the cast below always matches the holder
        // onCreateViewHolder built for it.
        if (holder.getItemViewType() == 1) {
            NativeAdHolder holder2 = (NativeAdHolder) holder;
            int color = context.getResources().getColor(R.color.color_native_button_install_list);
            adManager.showNativeInto(holder2.adContainer, holder2.adLayout, holder2.adPlaceholder, color);
            return;
        }

        PreviewItemHolder holder2 = (PreviewItemHolder) holder;
        String text = items.get(position).title;
        String imageUrl = items.get(position).preview;
        boolean nativeAd = items.get(position).nativeAd;
        String cpaTitle = items.get(position).cpaTitle;
        String cpaUrl = items.get(position).cpaUrl;
        // The item's own index, not the adapter position, goes to the listener, so ad rows in this
        // list do not shift which tip is opened.
        int itemPosition = items.get(position).index;
        holder2.title.setText(text);

        Glide.with(this.context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder2.image);

        // A new listener per bind captures this row's values, so a recycled card never opens the
        // item it showed before.
        holder2.card.setOnClickListener(new PreviewClickListener(this, itemPosition, imageUrl, text, nativeAd, cpaTitle, cpaUrl));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return viewType == 1
                ? new NativeAdHolder(LayoutInflater.from(group.getContext()), group)
                : new PreviewItemHolder(LayoutInflater.from(group.getContext()), group);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The list is stored as given, so later changes to it must be followed by a notify call on
     * this adapter.
     */
    public AdListAdapter(Context context, ArrayList arrayList, AdManager adManager) {
        this.context = context;
        this.adManager = adManager;
        this.items = arrayList;
    }
}
