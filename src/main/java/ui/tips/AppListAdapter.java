package ui.tips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import holders.ImageItemHolder;

import models.LanguageItem;

import ui.screens.SelectLanguageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of image items; each bound row records its overlay in overlays for TabSwitchListener.
 */
public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<LanguageItem> items;
    public final Context context;
    public SelectLanguageHolder languageHolder;
    /**
     * The overlay last bound at each position; a recycled row replaces its entry.
     */
    public final ArrayList overlays = new ArrayList();

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        ImageItemHolder holder = (ImageItemHolder) viewHolder;

        String text = this.items.get(position).title;
        int imageRes = this.items.get(position).imageRes;
        holder.title.setText(text);

        // Stored at its position before hiding, so the overlay starts hidden until a tap shows it.
        // Rows bound out of order fill the gap with this overlay until theirs are bound.
        while (this.overlays.size() <= position) {
            this.overlays.add(holder.selectedOverlay);
        }
        this.overlays.set(position, holder.selectedOverlay);
        holder.selectedOverlay.setVisibility(View.GONE);

        // Glide signs a resource id with the app version and the night mode, so switching day and
        // night mode reloads the image.
        Glide.with(context).load(imageRes).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);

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
