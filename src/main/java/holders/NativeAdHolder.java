/*
 * A view holder for a list row that carries an ad. It inflates ad_native unattached and keeps its
 * three views. Binding code can then show whichever of the AdMob template, the other networks'
 * native layout or the loading placeholder fits the load result.
 */
package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renmeno.arcad.tips.AdManager.NativeTemplates.TemplateView;
import com.renmeno.arcad.tips.R;

/**
 * An ad slot of a list: the AdMob template, the other networks' native view and the placeholder.
 */
public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public final TemplateView adContainer;
    public final FrameLayout adLayout;
    public final RelativeLayout adPlaceholder;

    public NativeAdHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.ad_native, parent, false));
        adContainer = itemView.findViewById(R.id.native_view);
        adLayout = itemView.findViewById(R.id.native_ad_layout);
        // This id is shimmerNative, the same id the ad tests check for the placeholder on whole
        // screens.
        adPlaceholder = itemView.findViewById(R.id.shimmerNative);
    }
}
