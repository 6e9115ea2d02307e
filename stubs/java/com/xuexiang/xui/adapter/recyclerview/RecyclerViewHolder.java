// Stand-in for XUI's RecyclerViewHolder: finds a row's views once and sets their text, images,
// visibility, background and clicks. Only the members this app calls.
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public RecyclerViewHolder text(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public RecyclerViewHolder visible(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder click(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public RecyclerViewHolder image(int id, int imageResId) {
        ((ImageView) getView(id)).setImageResource(imageResId);
        return this;
    }

    /** Loads an image address (or any source Glide takes) into the ImageView. */
    public RecyclerViewHolder image(int id, Object imageSource) {
        ImageView view = getView(id);
        Glide.with(view).load(imageSource).into(view);
        return this;
    }

    public RecyclerViewHolder backgroundResId(int id, int backgroundResId) {
        getView(id).setBackgroundResource(backgroundResId);
        return this;
    }
}
