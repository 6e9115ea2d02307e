/*
 * Binds a goods row on the confirm screen, inflated from R.layout.item_confirm_goods_layout, and
 * keeps its count, cover, name and price views plus the jiaBtn and jianBtn images. It follows the
 * same shape as the cart row binding but has no selection view: inflate creates the row, bind
 * finds each child and fails on the first one missing, and the private constructor stores the
 * results. Callers hold the instance and change the children through its public fields.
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

public final class ItemConfirmGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView jiaBtn;

  @NonNull
  public final ImageView jianBtn;

  @NonNull
  public final TextView priceTv;

  /**
   * This constructor is private, so instances come only from bind, which passes each argument only
   * after its null check.
   */
  private ItemConfirmGoodsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView coverImg, @NonNull TextView goodsName, @NonNull ImageView jiaBtn,
      @NonNull ImageView jianBtn, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverImg = coverImg;
    this.goodsName = goodsName;
    this.jiaBtn = jiaBtn;
    this.jianBtn = jianBtn;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params apply to the
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because attaching is done by addView afterwards;
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmGoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still names the view that was
    // not found; six IDs are checked in a fixed order.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.jia_btn;
      ImageView jiaBtn = rootView.findViewById(id);
      if (jiaBtn == null) {
        break missingId;
      }

      id = R.id.jian_btn;
      ImageView jianBtn = rootView.findViewById(id);
      if (jianBtn == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // has another type.
      return new ItemConfirmGoodsLayoutBinding((LinearLayout) rootView, countTv, coverImg,
          goodsName, jiaBtn, jianBtn, priceTv);
    }
    // Converts the last looked-up ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
