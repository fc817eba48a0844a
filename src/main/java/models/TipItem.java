package models;

/**
 * One tip card of the config's "MyList"; an item made with no arguments is an ad slot.
 */
public final class TipItem {
    public int index;
    public String preview;
    public String title;
    public String cpaTitle;
    public String cpaUrl;
    public boolean nativeAd;
    /**
     * Ad slots leave every other field at its default: null strings, index 0 and nativeAd false.
     */
    public final boolean isAd;

    public TipItem() {
        this.isAd = true;
    }

    public TipItem(int index, String preview, String title, String cpaTitle, String cpaUrl, boolean nativeAd) {
        this.index = index;
        this.preview = preview;
        this.title = title;
        this.cpaTitle = cpaTitle;
        this.cpaUrl = cpaUrl;
        this.nativeAd = nativeAd;
        this.isAd = false;
    }
}
