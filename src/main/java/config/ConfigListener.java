package config;

/**
 * Receives the VPN settings from VpnController.
 */
public interface ConfigListener {
    void onConfigReceived(String passwd, String ip, String provider, String state);
}
