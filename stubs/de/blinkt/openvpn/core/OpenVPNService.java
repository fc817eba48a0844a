// Stand-in for the OpenVPN client service, which is a host service not rebuilt here: it takes the
// connection request and reports the states a connection passes through as the "connectionState"
// local broadcast with the "state" extra.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class OpenVPNService {
    /** Text of the running notification. */
    public static String j;

    public static void startVpn(Context context, String host, String username, String password, String config) throws RemoteException {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        // Connects nothing; it only broadcasts these fixed states.
        String[] states = TextUtils.isEmpty(config) ? new String[]{"NONETWORK"} : new String[]{"WAIT", "AUTH", "CONNECTED"};
        for (String state : states) {
            manager.sendBroadcast(new Intent("connectionState").putExtra("state", state));
        }
    }
}
