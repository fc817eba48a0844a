/*
 * Lists a preview's paragraphs in a RecyclerView, with optional native ad rows. An item becomes an
 * ad row (type 1) only when showNative and its isAd flag are both true; every other item is bound
 * as a paragraph showing its text. onCreateViewHolder builds a NativeAdHolder or ParagraphHolder
 * for these types, and AdManager fills ad rows using the paragraph install-button color.
 */
package ui.tips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.renmeno.arcad.tips.R;

import holders.NativeAdHolder;
import holders.ParagraphHolder;

import models.PreviewItem;

import java.util.ArrayList;
import java.util.List;

public final class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<PreviewItem> items;
    public final Context context;
    public final AdManager adManager;
    public final boolean showNative;

    @Override
    public final int getItemViewType(int position) {
        // With showNative false, items marked isAd become paragraph rows and show their text
        // field; for example showNative false and isAd true gives type 0.
        return showNative && this.items.get(position).isAd ? 1 : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder.getItemViewType() == 1) {
            NativeAdHolder holder2 = (NativeAdHolder) holder;
            // showNative is final, so this repeats the check in getItemViewType; a type 1 holder
            // only exists when it is true.
            if (showNative) {
                int color = context.getResources().getColor(R.color.color_native_button_install_paragraph);
                adManager.showNativeInto(holder2.adContainer, holder2.adLayout, holder2.adPlaceholder, color);
            }
        } else {
            ParagraphHolder holder2 = (ParagraphHolder) holder;
            String text = this.items.get(position).text;
            holder2.text.setText(text);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return viewType == 1
                ? new NativeAdHolder(LayoutInflater.from(group.getContext()), group)
                : new ParagraphHolder(LayoutInflater.from(group.getContext()), group);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * adManager is used only for type 1 rows, which exist only when showNative is true.
     */
    public TextListAdapter(Context context, ArrayList arrayList, AdManager adManager, boolean showNative) {
        this.context = context;
        this.adManager = adManager;
        this.items = arrayList;
        this.showNative = showNative;
    }
}
