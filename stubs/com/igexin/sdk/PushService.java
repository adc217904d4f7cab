// Stand-in for the Getui push SDK's com.igexin.sdk.PushService (not served here): the Service the
// app subclasses to host the push service; the stand-in's work is done by PushManager.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
