package attrs;

import com.renmeno.arcad.tips.R;

/**
 * XML attributes that TemplateView reads. Index 0 names the template layout.
 */
public final class NativeTemplateAttrs {
    /**
     * TemplateView reads attributes by their index in this array, so the order matters.
     */
    public static final int[] ATTRS = {R.attr.gnt_template_type};
}
