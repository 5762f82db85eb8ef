// Stand-in for Umeng push (see PushAgent): the handler of arriving messages. The SDK's own
// handler shows a notification; with no push service here it does nothing.
package com.umeng.message;

import android.content.Context;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
