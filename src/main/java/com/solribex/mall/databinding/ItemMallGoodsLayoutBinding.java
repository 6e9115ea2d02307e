/*
 * Binds a goods row in the mall list, inflated from R.layout.item_mall_goods_layout, and keeps its
 * add-to-cart and cover images, an empty view, an exchange text and the goods name and price
 * texts. Both inflate overloads end in bind, which finds the six children one by one and throws on
 * the first one absent. Only bind reaches the private constructor, so callers always get an
 * instance whose fields are all non-null.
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

public final class ItemMallGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCarBtn;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final View emptyView;

  /**
   * exchangeBtn is a TextView while addCarBtn is an ImageView, so the first shows text and the
   * second an image; both are read as plain views from the layout.
   */
  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView priceTv;

  private ItemMallGoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCarBtn, @NonNull ImageView coverImg, @NonNull View emptyView,
      @NonNull TextView exchangeBtn, @NonNull TextView goodsNameTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.addCarBtn = addCarBtn;
    this.coverImg = coverImg;
    this.emptyView = emptyView;
    this.exchangeBtn = exchangeBtn;
    this.goodsNameTv = goodsNameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the row itself rather than the parent;
    // attaching, if asked, is done by addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_mall_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if a layout change renamed goods_name_tv, the first four lookups succeed, the
    // fifth returns null, and the block exits with id equal to R.id.goods_name_tv, so price_tv is
    // never looked up.
    missingId: {
      id = R.id.add_car_btn;
      ImageView addCarBtn = rootView.findViewById(id);
      if (addCarBtn == null) {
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

      id = R.id.exchange_btn;
      TextView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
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

      // The cast to LinearLayout throws ClassCastException if the layout's root is another view
      // type.
      return new ItemMallGoodsLayoutBinding((LinearLayout) rootView, addCarBtn, coverImg,
          emptyView, exchangeBtn, goodsNameTv, priceTv);
    }
    // The ID left in id after the break is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
