/*
 * Binds the goods-detail layout. inflate builds the tree from R.layout.activity_goods_info and may
 * attach it to a parent. bind resolves nine children by id, including a Banner from the
 * com.youth.banner library and the included title area, then passes them to the private
 * constructor. Any child not found stops bind with a NullPointerException carrying that child's
 * resource name, so a returned binding has every field set.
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
import com.youth.banner.Banner;

/**
 * Fields are public final and assigned once, so the binding is a fixed set of view references
 * taken at bind time.
 */
public final class ActivityGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCarBtn;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView exchangeBtn;

  /**
   * Typed as the library's Banner class; findViewById's generic result is cast on assignment in
   * bind, so the view with this id must be a Banner.
   */
  @NonNull
  public final Banner goodsImgBanner;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView priceTv;

  /**
   * Holds a nested binding for the included title view, built in bind before construction.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private, so bind is the only way to build an instance; it only stores arguments that bind has
   * already checked against null.
   */
  private ActivityGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addCarBtn,
      @NonNull ImageView collectIv, @NonNull LinearLayout collectLayout,
      @NonNull TextView collectTv, @NonNull TextView exchangeBtn, @NonNull Banner goodsImgBanner,
      @NonNull TextView goodsName, @NonNull TextView priceTv,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.addCarBtn = addCarBtn;
    this.collectIv = collectIv;
    this.collectLayout = collectLayout;
    this.collectTv = collectTv;
    this.exchangeBtn = exchangeBtn;
    this.goodsImgBanner = goodsImgBanner;
    this.goodsName = goodsName;
    this.priceTv = priceTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the inflated root itself is returned and can be
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checks follow the field order; the first miss ends the block with id set to that view's
      // id. For example, if add_car_btn and collect_iv exist but collect_layout does not,
      // collect_layout is reported.
      id = R.id.add_car_btn;
      TextView addCarBtn = rootView.findViewById(id);
      if (addCarBtn == null) {
        break missingId;
      }

      id = R.id.collect_iv;
      ImageView collectIv = rootView.findViewById(id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      LinearLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = rootView.findViewById(id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      TextView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.goods_img_banner;
      Banner goodsImgBanner = rootView.findViewById(id);
      if (goodsImgBanner == null) {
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

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped in its own TitleLayoutBinding, and only that wrapper is passed
      // on.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityGoodsInfoBinding((LinearLayout) rootView, addCarBtn, collectIv,
          collectLayout, collectTv, exchangeBtn, goodsImgBanner, goodsName, priceTv,
          binding_titleLayout);
    }
    // getResourceName maps the int id back to text such as com.solribex.mall:id/price_tv for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
