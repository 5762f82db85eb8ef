// Stand-in for Umeng push (com.umeng.umsdk:push), whose SDK needs native code and Umeng's
// servers, neither of which is here; app starts are not reported. register() answers a device
// token made once for this install and kept in the stand-in's own preferences. The messages that
// "arrive" are the entries ({after_open, title, text}) of the JSON list in the file named by the
// system property push.messages: each is handed to the message handler once, on the main thread,
// after registration. No file, no messages.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.umeng.message.entity.UMessage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import org.json.JSONArray;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences store = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = store.getString("deviceToken", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("deviceToken", token).commit();
        }
        callback.onSuccess(token);
        String path = System.getProperty("push.messages");
        if (path == null || path.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> deliver(store, new File(path)));
    }

    private void deliver(SharedPreferences store, File file) {
        try {
            JSONArray list = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            String key = "delivered:" + file.getAbsolutePath();
            for (int i = store.getInt(key, 0); i < list.length(); i++) {
                store.edit().putInt(key, i + 1).commit();
                messageHandler.dealWithNotificationMessage(context, new UMessage(list.getJSONObject(i)));
            }
        } catch (Exception e) {
            Log.w("PushAgent", "push.messages not read", e);
        }
    }
}
