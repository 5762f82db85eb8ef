// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang), which no registry here serves. The
// OAID comes from phone makers' system services, which are not here: this device does not
// support OAID.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {
    public static DeviceID with(Context context) {
        return new DeviceID();
    }

    public boolean supportOAID() {
        return false;
    }

    public void doGet(IOAIDGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("不支持OAID"));
    }
}
