// Stands in for the ad SDK's parcel of an app-open ad's orientation.
package m5;

public final class j4_2 {
    public final int orientation;

    public j4_2(int orientation) {
        this.orientation = orientation;
    }
}
