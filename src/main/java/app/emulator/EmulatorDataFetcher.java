/*
 * Holds the state for loading emulator data: the activity and its application context, the
 * configured data URL, a preference store, and lists for tips and paragraphs. Creating one starts
 * a ConnectionFetchTask thread at once. That task reads url, dataUrl and activity from this object
 * and calls readResponse to read and cache the body.
 */
package app.emulator;

import android.app.Activity;
import android.content.Context;

import listeners.DataListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;

public final class EmulatorDataFetcher {
    public DataListener listener;
    public URL url;
    public final ArrayList tips;
    public PreferenceStore preferenceStore;
    public final ArrayList paragraphs;

    public final Context appContext;
    public final String dataUrl;
    public Activity activity;

    public EmulatorDataFetcher(Activity activity) {
        this.tips = new ArrayList<>();
        this.paragraphs = new ArrayList();
        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
        // The "tips.configUrl" setting points the fetch at another config server.
        this.dataUrl = System.getProperty("tips.configUrl", "https://emulator-data.example/renmeno_emulator_data.json");
        this.preferenceStore = new PreferenceStore(activity.getApplicationContext());
        // The thread starts before the constructor returns, so every field the task reads must be
        // assigned above this line.
        new Thread(new ConnectionFetchTask(this)).start();
    }

    /**
     * Reads the whole body line by line and joins the lines with no separators, so line breaks are
     * dropped; a read failure returns the exception's text instead.
     */
    public final String readResponse(InputStreamReader inputStreamReader) {
        try {
            String line;
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            String content = stringBuilder.toString();
            // MODE_PRIVATE overwrites the previous cache; a failed write still closes the file and
            // returns the content.
            try (OutputStreamWriter writer = new OutputStreamWriter(this.appContext.openFileOutput("ConnectionHelper.json", Context.MODE_PRIVATE))) {
                writer.write(content);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            return stringBuilder.toString();
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            return iOException.toString();
        }
    }
}
