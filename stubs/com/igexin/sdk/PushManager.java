// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (not served here): a local push
// service. initialize() finds the app's GTIntentService subclass in its manifest, as the SDK does,
// and hands it the process id, a client id (made once per install and kept) and the online state.
// A local sender (a test, the start command) delivers transparent messages with
// deliverTransmitMessage(); everything reaches the service on the main thread.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final Set<String> delivered = new HashSet<>();
    private Context context;
    private GTIntentService service;
    private int count;

    public static PushManager getInstance() { return INSTANCE; }

    public synchronized void initialize(Context ctx) {
        if (context == ctx.getApplicationContext()) return;
        context = ctx.getApplicationContext();
        service = findService(context);
        SharedPreferences sp = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        String cid = sp.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("cid", cid).apply();
        }
        String clientId = cid;
        handOn(s -> {
            s.onReceiveServicePid(context, Process.myPid());
            s.onReceiveClientId(context, clientId);
            s.onReceiveOnlineState(context, true);
        });
    }

    /** Delivers a transparent message; returns it (for its ids), or null before initialize. */
    public synchronized GTTransmitMessage deliverTransmitMessage(byte[] payload) {
        if (context == null) return null;
        count++;
        GTTransmitMessage msg = new GTTransmitMessage("task" + count, "msg" + count, payload);
        delivered.add(msg.getTaskId() + "/" + msg.getMessageId());
        handOn(s -> s.onReceiveMessageData(context, msg));
        return msg;
    }

    /** Reports a message's display/click (actionid); true when it names a message delivered here. */
    public synchronized boolean sendFeedbackMessage(Context ctx, String taskid, String messageid, int actionid) {
        boolean ok = context != null && delivered.contains(taskid + "/" + messageid);
        Log.d("PushManager", "feedback " + taskid + "/" + messageid + " action " + actionid + ": " + ok);
        return ok;
    }

    private void handOn(Consumer<GTIntentService> call) {
        if (service == null) return;
        new Handler(Looper.getMainLooper()).post(() -> call.accept(service));
    }

    private static GTIntentService findService(Context context) {
        ServiceInfo[] services;
        try {
            services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            try {
                Class<?> c = Class.forName(info.name);
                if (!GTIntentService.class.isAssignableFrom(c)) continue;
                GTIntentService s = (GTIntentService) c.getDeclaredConstructor().newInstance();
                s.attach(context);
                return s;
            } catch (ReflectiveOperationException e) {
                Log.w("PushManager", "skipped service " + info.name, e);
            }
        }
        Log.w("PushManager", "no GTIntentService declared in the manifest");
        return null;
    }
}
