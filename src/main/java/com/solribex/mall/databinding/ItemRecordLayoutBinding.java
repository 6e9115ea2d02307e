/*
 * Gives typed access to the seven required child views of item_record_layout under a LinearLayout
 * root: five TextViews, the ImageView goodsImg and the plain View emptyView. Both inflate
 * overloads feed bind, which is also the entry point for a root inflated elsewhere. bind either
 * returns a fully populated binding or throws, so none of the public fields can be null.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

public final class ItemRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final TextView dateTv;

    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView goodsImg;

    @NonNull
    public final TextView goodsNameTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView statusTv;

    private ItemRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
            @NonNull TextView dateTv, @NonNull View emptyView, @NonNull ImageView goodsImg,
            @NonNull TextView goodsNameTv, @NonNull TextView priceTv, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.dateTv = dateTv;
        this.emptyView = emptyView;
        this.goodsImg = goodsImg;
        this.goodsNameTv = goodsNameTv;
        this.priceTv = priceTv;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row's own layout_ attributes get no parent params and the row
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachment is wanted, so the inflater returns the row
        // rather than the parent. addView below then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in declaration order, and the first missing one ends the block with id
        // still holding its resource id. If both date_tv and price_tv were absent, only date_tv
        // would be reported.
        missingId: {
            id = R.id.count_tv;
            TextView countTv = rootView.findViewById(id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.goods_img;
            ImageView goodsImg = rootView.findViewById(id);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.goods_name_tv;
            TextView goodsNameTv = rootView.findViewById(id);
            if (goodsNameTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            return new ItemRecordLayoutBinding((LinearLayout) rootView, countTv, dateTv, emptyView,
                    goodsImg, goodsNameTv, priceTv, statusTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
