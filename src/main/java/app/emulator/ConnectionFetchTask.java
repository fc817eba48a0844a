/*
 * Runs on a background thread to fetch the emulator data. It checks that an active network exists,
 * downloads the fetcher's data URL with a GET request, and hands the response text, an error
 * string or an empty string to a ConfigTask posted on the UI thread of the fetcher's activity.
 */
package app.emulator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import app.config.ConfigTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ConnectionFetchTask implements Runnable {
    public final EmulatorDataFetcher fetcher;

    public ConnectionFetchTask(EmulatorDataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        // Stays empty when there is no usable network or when the server answers with anything but
        // 200, and the empty string is still delivered.
        String response = "";
        ConnectivityManager connectivityManager = (ConnectivityManager)this.fetcher.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only fetch when a Wi-Fi or cellular network is available
        boolean connectionAlive = true;
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // A network with neither a cellular nor a Wi-Fi transport counts as down.
                if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    connectionAlive = false;
                }
            } else {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // On older APIs a network is rejected only when it is missing, or when it is
                // neither Wi-Fi nor mobile and also not connected or connecting.
                if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_WIFI && networkInfo.getType() != ConnectivityManager.TYPE_MOBILE && !networkInfo.isConnectedOrConnecting()) {
                    connectionAlive = false;
                }
            }
        } else {
            connectionAlive = false;
        }

        if (connectionAlive) {
            try {
                this.fetcher.url = new URL(this.fetcher.dataUrl);
            }
            catch (MalformedURLException malformedURLException) {
            }
            try {
                HttpURLConnection connection = (HttpURLConnection)this.fetcher.url.openConnection();
                // Timeouts are in milliseconds: 10 s to connect and 15 s per read, after which the
                // IOException is caught below.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
                try {
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        response = this.fetcher.readResponse(new InputStreamReader(inputStream));
                    }
                }
                finally {
                    // The connection is released whether the read succeeds or throws.
                    connection.disconnect();
                }

            }
            catch (IOException iOException) {
                // A failure is reported as the exception's text, so ConfigTask receives a string
                // in every case.
                response = iOException.toString();
            }
        }
        this.fetcher.activity.runOnUiThread(new ConfigTask(this.fetcher, 2, response));
    }
}
