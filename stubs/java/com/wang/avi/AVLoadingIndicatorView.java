// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves: a ring
// drawn while loading; show and hide switch it on and off.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        mPaint.setColor(Color.WHITE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f - mPaint.getStrokeWidth();
        canvas.drawArc(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius,
                getHeight() / 2f + radius, 0, 270, false, mPaint);
    }
}
