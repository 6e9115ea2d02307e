/*
 * Shows centered messages with a custom layout through one shared Toast. Each call swaps a freshly
 * inflated view onto that same Toast before showing it.
 */
package com.solribex.mall.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solribex.mall.R;

public class T {
    /**
     * Created on the first call with that call's context, then reused for all later calls.
     */
    public static Toast toast;

    public static void s(Context activity, String msg) {
        if (toast == null) {
            toast = new Toast(activity);
            toast.setGravity(Gravity.CENTER, 17, 80);
        }
        toast.setView(getView(activity, msg, 1));
        toast.show();
    }

    public static void e(Context activity, String msg) {
        if (toast == null) {
            toast = new Toast(activity);
            toast.setGravity(Gravity.CENTER, 17, 80);
        }
        toast.setView(getView(activity, msg, 2));
        toast.show();
    }

    public static void w(Context activity, String msg) {
        if (toast == null) {
            toast = new Toast(activity);
            toast.setGravity(Gravity.CENTER, 17, 80);
        }
        toast.setView(getView(activity, msg, 3));
        toast.show();
    }

    private static View getView(Context activity, String msg, int type) {
        // Inflated with a null parent because a toast view has no container. Only the toast_txt
        // text is filled in with the message.
        View v = LayoutInflater.from(activity).inflate(R.layout.toast_layout, null);
        TextView txtMsg = v.findViewById(R.id.toast_txt);
        txtMsg.setText(msg);
        return v;
    }
}
