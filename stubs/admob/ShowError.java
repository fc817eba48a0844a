// Stands in for the AdMob SDK's error for a full-screen ad that could not be shown.
package admob;

public final class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
