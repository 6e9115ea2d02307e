/*
 * Holds a cart row inflated from R.layout.item_cart_layout together with its count, cover, name
 * and price views, its selection image and the two ImageView controls jiaBtn and jianBtn. Either
 * inflate overload builds the row and hands it to bind, and only bind calls the private
 * constructor, so every field is non-null once an instance exists. Callers reach the row through
 * getRoot() and update its children through the public fields.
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

public final class ItemCartLayoutBinding implements ViewBinding {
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
   * selectCk is an ImageView, not a CheckBox, so it keeps no checked state of its own; any
   * selected look has to be set on it by the caller.
   */
  @NonNull
  public final ImageView selectCk;

  private ItemCartLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView coverImg, @NonNull TextView goodsName, @NonNull ImageView jiaBtn,
      @NonNull ImageView jianBtn, @NonNull TextView priceTv, @NonNull ImageView selectCk) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverImg = coverImg;
    this.goodsName = goodsName;
    this.jiaBtn = jiaBtn;
    this.jianBtn = jianBtn;
    this.priceTv = priceTv;
    this.selectCk = selectCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while the row stays detached. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first absent child with id still holding that child's ID, so
    // at most one missing view is reported per call.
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

      id = R.id.select_ck;
      ImageView selectCk = rootView.findViewById(id);
      if (selectCk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view message.
      return new ItemCartLayoutBinding((LinearLayout) rootView, countTv, coverImg, goodsName, jiaBtn,
          jianBtn, priceTv, selectCk);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
