/*
 * Binds a row inflated from R.layout.item_collect_goods_layout and keeps references to its collect
 * and cover images, an empty view, and the goods name and price texts. The inflate overloads
 * create the row and delegate to bind, which checks each child in turn before it calls the private
 * constructor. As a result, every instance has all five children present, and callers reach them
 * through the public fields or the row through getRoot().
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

public final class ItemCollectGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectBtn;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView priceTv;

  private ItemCollectGoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectBtn, @NonNull ImageView coverImg, @NonNull View emptyView,
      @NonNull TextView goodsName, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.coverImg = coverImg;
    this.emptyView = emptyView;
    this.goodsName = goodsName;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_collect_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order collect_btn, cover_img, empty_view, goods_name, price_tv. If both
    // cover_img and price_tv were absent, only cover_img would be named, because the block is left
    // at the first failure.
    missingId: {
      id = R.id.collect_btn;
      ImageView collectBtn = rootView.findViewById(id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top view is
      // of another type.
      return new ItemCollectGoodsLayoutBinding((LinearLayout) rootView, collectBtn, coverImg,
          emptyView, goodsName, priceTv);
    }
    // The exception carries the resource name, so a layout that lacks any of the five IDs fails
    // when bind runs rather than later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
