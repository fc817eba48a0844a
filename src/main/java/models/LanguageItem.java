package models;

/**
 * One language of the selection grid: its code and its flag.
 */
public final class LanguageItem {
    public final String title;
    /**
     * Resource id of the flag image; title holds the language code.
     */
    public final int imageRes;

    public LanguageItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }
}
