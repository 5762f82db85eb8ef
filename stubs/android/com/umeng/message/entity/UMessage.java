// Stand-in for Umeng push (see PushAgent): one arriving message.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public final String after_open;
    public final String title;
    public final String text;

    public UMessage(JSONObject json) {
        after_open = json.optString("after_open");
        title = json.optString("title");
        text = json.optString("text");
    }
}
