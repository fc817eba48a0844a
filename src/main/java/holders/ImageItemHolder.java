/*
 * A view holder for one language cell. It inflates item_language without attaching it, because the
 * RecyclerView attaches the row itself. It caches the card, flag image, code label and selected
 * overlay, so binding code does not look them up on every bind.
 */
package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renmeno.arcad.tips.R;

/**
 * One language of the grid: its flag, its code and the overlay that marks it chosen.
 */
public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final ImageView image;
    public final TextView title;
    public final RelativeLayout selectedOverlay;

    public ImageItemHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.item_language, parent, false));
        card = itemView.findViewById(R.id.card);
        image = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
        selectedOverlay = itemView.findViewById(R.id.selected);
    }
}
