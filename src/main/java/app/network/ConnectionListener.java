package app.network;

/**
 * Told by NetworkStateReceiver when the VPN reports that it is connected.
 */
public interface ConnectionListener {
}
