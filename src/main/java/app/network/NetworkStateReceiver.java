package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renmeno.arcad.tips.Activities.SplashActivity;

import ui.screens.SplashListener;

/*
- BroadcastReceiver nhận broadcast trạng thái kết nối.
- Khi "state" là CONNECTED thì báo cho SplashActivity qua listener.
- Các giá trị byteIn / byteOut chỉ được đọc, không dùng tiếp.
*/
public final class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * Set from outside the receiver; when null, a CONNECTED broadcast is received but nobody is
     * notified.
     */
    public ConnectionListener listener;
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // The two try blocks are separate so a failure in state handling still lets the traffic
        // extras be read.
        try
        {
            String state = intent.getStringExtra("state");
            if (state != null)
            {
                switch (state)
                {
                    // Matching is exact and case-sensitive; any other string falls to default.
                    case "CONNECTED":
                        if (listener != null) {
                            // The cast assumes every listener is a SplashListener; any other
                            // ConnectionListener throws ClassCastException, which the catch below
                            // absorbs.
                            SplashActivity activity = ((SplashListener) listener).splashActivity;
                            activity.startAfterDelay();
                        }
                        break;
                    // các trạng thái khác không xử lý
                    case "RECONNECTING":
                    case "NONETWORK":
                    case "AUTH":
                    case "WAIT":
                    case "DISCONNECTED":
                    default:
                        break;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            String byteIn = intent.getStringExtra("byteIn");
            String byteOut = intent.getStringExtra("byteOut");
            // Missing byte counts default to "0" so the equals calls below cannot hit null.
            if(byteIn == null) byteIn = "0";
            if(byteOut == null) byteOut = "0";

            if(!(byteIn.equals("0")) && byteOut.equals("0"))
            {
                // không làm gì thêm
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
