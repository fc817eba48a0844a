/*
 * Puts a notification builder on the fixed channel id "openvpn_userreq".
 */
package app.compat;

import android.app.Notification;

public final class NotificationHelper {
    public static void setOpenVpnChannel(Notification.Builder builder) {
        builder.setChannelId("openvpn_userreq");
    }
}
