// Stand-in for XUtil's NetworkUtils: asks the ConnectivityManager whether a network is connected.
package com.xuexiang.xutil.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xuexiang.xutil.XUtil;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isHaveInternet() {
        ConnectivityManager manager = (ConnectivityManager) XUtil.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
