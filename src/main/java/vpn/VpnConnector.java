package vpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Starts the VPN service with the server and credentials of the config.
 */
public final class VpnConnector {

    public static void connect(Context context, String host, String username, String password, String config) throws RemoteException {
        // Always uses the application context of whatever context is passed. A RemoteException
        // from the service reaches the caller.
        OpenVPNService.startVpn(context.getApplicationContext(), host, username, password, config);
    }
}
