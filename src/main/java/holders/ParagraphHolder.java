/*
 * A view holder that inflates item_paragraph, unattached, for one preview paragraph. It caches its
 * text view, so binding only has to set the text.
 */
package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmeno.arcad.tips.R;

/**
 * One paragraph of a tip's preview.
 */
public final class ParagraphHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public ParagraphHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.item_paragraph, parent, false));
        text = itemView.findViewById(R.id.text);
    }
}
