/*
 * Builds a dialog window with the DialogStyle theme, centred and as wide as the display, and
 * consumes key-downs for every subclass.
 */
package com.solribex.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solribex.mall.R;

/**
 * 自定义dialog的基类
 */
public class BaseDialog extends Dialog {
    Context mContext;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.getWindow().setGravity(Gravity.CENTER);//居中显示

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();

        // Set once at construction: a 1080-pixel-wide display gives a 1080-pixel-wide window.
        layoutParams.width = dm.widthPixels;
        this.getWindow().setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(false);//点击屏幕外不退出
    }

    // 屏蔽所有按键（包括返回键）
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without calling super marks every key-down as handled, so Dialog's own
        // key handling is skipped.
        return true;

    }
}
