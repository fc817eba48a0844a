package models;

/**
 * One paragraph of a tip's preview; an item made with no arguments is an ad slot.
 */
public final class PreviewItem {
    /**
     * Ad slots never set it, so it stays null for them.
     */
    public String text;
    public final boolean isAd;

    public PreviewItem() {
        this.isAd = true;
    }

    public PreviewItem(String text) {
        this.text = text;
        this.isAd = false;
    }
}
