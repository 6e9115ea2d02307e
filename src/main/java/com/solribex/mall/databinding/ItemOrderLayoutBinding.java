/*
 * Binds an order row from R.layout.item_order_layout and keeps its count, goods image, goods name,
 * order number, price and status views plus an empty view. Either inflate overload creates the row
 * and passes it to bind, which checks the seven children in order and throws on the first one
 * missing. Only bind calls the private constructor, so each instance holds every child non-null
 * for callers to fill through the public fields.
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

public final class ItemOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  /**
   * This constructor is private; bind passes it the cast root and the seven children only after
   * all of them were found.
   */
  private ItemOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull View emptyView, @NonNull ImageView goodsImg, @NonNull TextView goodsNameTv,
      @NonNull TextView orderNumberTv, @NonNull TextView priceTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.emptyView = emptyView;
    this.goodsImg = goodsImg;
    this.goodsNameTv = goodsNameTv;
    this.orderNumberTv = orderNumberTv;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row rather than the parent; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, with order_number_tv missing, count_tv, empty_view, goods_img and goods_name_tv
    // are found, the fifth lookup returns null, and the block exits with id set to
    // R.id.order_number_tv, so price_tv and status_tv are not searched.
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

      id = R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = rootView.findViewById(id);
      if (orderNumberTv == null) {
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

      // The cast to LinearLayout throws ClassCastException if the layout's top view has another
      // type.
      return new ItemOrderLayoutBinding((LinearLayout) rootView, countTv, emptyView, goodsImg,
          goodsNameTv, orderNumberTv, priceTv, statusTv);
    }
    // The resource name of the first missing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
