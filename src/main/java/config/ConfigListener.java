package config;

/**
 * Receives the VPN settings from VpnController.
 */
public interface ConfigListener {
    /**
     * Values from VpnController may be null; config is "off" when there are no settings.
     */
    void onConfigReceived(String password, String host, String username, String config);
}
