// Stand-in for XUI's WidgetUtils: sets up a RecyclerView as a vertical list (with a divider of
// the given height) or as a grid. Only the members this app calls.
package com.xuexiang.xui.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight, Color.TRANSPARENT);
    }

    /** dividerHeight is in pixels; 0 means no divider. */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (dividerHeight > 0) {
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(dividerColor);
            divider.setSize(0, dividerHeight);
            DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            recyclerView.addItemDecoration(decoration);
        }
    }

    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }
}
