/*
 * Reports the kind of network the device is connected to as a short label. It asks the Android
 * connectivity service for the active network and maps its type, and for mobile networks its radio
 * subtype, onto a generation. The context comes from the Avengers singleton, so the answer stays
 * "NONE" until that singleton holds one.
 */
package com.elberix.android.avengers.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.elberix.android.avengers.Avengers;

/**
 * 网络类型工具
 */
public class NetworkUtils {

    /**
     * "WIFI", "2G", "3G", "4G", "5G", "UNKNOWN" or "NONE" (no connection or no context yet).
     */
    public static String getNetworkTypeStr() {
        // A null context here means the Avengers singleton has not been given one yet.
        Context context = Avengers.getInstance().getContext();
        if (context == null) {
            return "NONE";
        }
        NetworkInfo info = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                info = cm.getActiveNetworkInfo();
            }
        } catch (SecurityException e) {
            // Reading the active network needs the network-state permission. Without it the call
            // throws SecurityException, and the type is reported as unknown rather than as no
            // connection.
            return "UNKNOWN";
        }
        // A network that exists but is still connecting counts as no connection.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Types other than Wi-Fi and mobile, such as ethernet, are not classified.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN";
        }
        // Each subtype maps to a generation by a fixed table. For example, HSPAP gives "3G" and
        // LTE gives "4G"; a subtype missing from the table gives "UNKNOWN".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "UNKNOWN";
        }
    }
}
