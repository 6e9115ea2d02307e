// Stand-in for XUI's BaseRecyclerAdapter (com.github.xuexiangjys:XUI), which no registry here
// serves: a list adapter that inflates getItemLayoutId, hands each row to bindData and reports
// row taps. Only the members this app calls.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    protected final List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> mClickListener;

    protected abstract int getItemLayoutId(int viewType);

    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mClickListener != null && position != RecyclerView.NO_POSITION) {
                mClickListener.onItemClick(v, mData.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the rows; a null collection empties the list. */
    public BaseRecyclerAdapter<T> refresh(Collection<? extends T> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }
        notifyDataSetChanged();
        return this;
    }

    /** Appends the rows after the ones already shown. */
    public BaseRecyclerAdapter<T> loadMore(Collection<? extends T> collection) {
        if (collection != null && !collection.isEmpty()) {
            int start = mData.size();
            mData.addAll(collection);
            notifyItemRangeInserted(start, collection.size());
        }
        return this;
    }

    public BaseRecyclerAdapter<T> delete(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
        return this;
    }

    public BaseRecyclerAdapter<T> setOnItemClickListener(OnItemClickListener<T> listener) {
        mClickListener = listener;
        return this;
    }
}
