/*
 * A view holder for one tip card. It inflates item_tip without attaching it to the parent, because
 * the RecyclerView does that itself, and it caches the card, image and title views for binding.
 */
package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renmeno.arcad.tips.R;

/**
 * One tip card of the list: its image and title.
 */
public final class PreviewItemHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final ImageView image;
    public final TextView title;

    public PreviewItemHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.item_tip, parent, false));
        card = itemView.findViewById(R.id.card);
        image = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
    }
}
