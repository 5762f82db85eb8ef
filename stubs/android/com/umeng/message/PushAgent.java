// Stand-in for Umeng push (com.umeng.umsdk:push), whose SDK needs native code and Umeng's
// servers, neither of which is here: no push arrives, app starts are not reported.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }
}
