/*
 * Binds one goods line of an order, inflated from R.layout.item_order_goods_layout, and keeps its
 * count, image, name and price views plus an empty view. The inflate overloads build the row and
 * delegate to bind, and only bind calls the private constructor after every lookup has succeeded.
 * Callers use the public fields to fill the line and getRoot() to place it.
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

public final class ItemOrderGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final View emptyView;

  /**
   * This row's image is found under goods_img, while the cart and confirm rows use cover_img for
   * their image.
   */
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView priceTv;

  private ItemOrderGoodsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull View emptyView, @NonNull ImageView goodsImg, @NonNull TextView goodsName,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.emptyView = emptyView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets its layout params only when a container later
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_order_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Five IDs are checked in a fixed order, and id always holds the one being searched, so a
    // break reports exactly the first missing view.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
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

      // The layout root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemOrderGoodsLayoutBinding((LinearLayout) rootView, countTv, emptyView, goodsImg,
          goodsName, priceTv);
    }
    // Converts the stored ID to its resource name and throws, so no instance is ever built with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
