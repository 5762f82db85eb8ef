/*
 * Provides static helpers that read device and install information. Both catch every exception and
 * return an empty string, so callers never see a failure or a null.
 */
package com.zaldeno.masterwordconversion.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Method;
import java.util.Objects;

public class AppUtils {
    //获取IMEI
    public static String getIMEI(Context mContext) {
        // Starts empty so any failure below, including a missing permission or a missing method,
        // returns "".
        String imei = "";
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Below API 21 the older getDeviceId is called; otherwise getImei is found and invoked
            // by reflection, so the call compiles without that method being present in the build
            // SDK.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                imei = telephonyManager.getDeviceId();
            } else {
                Method getImeiMethod = telephonyManager.getClass().getMethod("getImei");
                imei = (String) getImeiMethod.invoke(telephonyManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (imei != null) ? imei : "";
    }

    public static String getChannel(Context ctx) {
        PackageManager packageManager = ctx.getPackageManager();
        ApplicationInfo applicationInfo = null;
        String msg = "";
        try {
            applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Reads the MTA_CHANNEL meta-data value from the application entry; a missing metaData
            // bundle or key throws, the catch swallows it, and "" is returned.
            msg = Objects.requireNonNull(applicationInfo.metaData.get("MTA_CHANNEL"))
                    .toString();
            LogUtils.e("MTA_CHANNEL", msg);
        } catch (Exception e) {

        }
        return msg;
    }
}
