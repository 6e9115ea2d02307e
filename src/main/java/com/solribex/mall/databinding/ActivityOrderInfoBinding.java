/*
 * Holds typed references to the views of the activity_order_info layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by id, wraps the title_layout child
 * in its own TitleLayoutBinding, and then calls the private constructor with all the results.
 * Every field is final and set once, so a binding stays tied to the tree it was bound to, and a
 * new tree needs a new bind call. A missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CircleImageView avatarImg;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTv2;

  @NonNull
  public final TextView dateTv3;

  @NonNull
  public final RelativeLayout fhDateLayout;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView kdNumberTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Nested binding for the included title bar. It is built from the view found under title_layout,
   * so it is not that raw View itself.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RelativeLayout wcDateLayout;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * checked for null.
   */
  private ActivityOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountLayout,
      @NonNull TextView accountNickname, @NonNull LinearLayout addressLayout,
      @NonNull TextView addressTv, @NonNull CircleImageView avatarImg, @NonNull TextView dateTv,
      @NonNull TextView dateTv2, @NonNull TextView dateTv3, @NonNull RelativeLayout fhDateLayout,
      @NonNull RecyclerView goodsList, @NonNull TextView kdNumberTv, @NonNull TextView nameTv,
      @NonNull TextView orderNumberTv, @NonNull TextView phoneTv, @NonNull TextView statusTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull RelativeLayout wcDateLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountNickname = accountNickname;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.avatarImg = avatarImg;
    this.dateTv = dateTv;
    this.dateTv2 = dateTv2;
    this.dateTv3 = dateTv3;
    this.fhDateLayout = fhDateLayout;
    this.goodsList = goodsList;
    this.kdNumberTv = kdNumberTv;
    this.nameTv = nameTv;
    this.orderNumberTv = orderNumberTv;
    this.phoneTv = phoneTv;
    this.statusTv = statusTv;
    this.titleLayout = titleLayout;
    this.wcDateLayout = wcDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater.inflate
    // returns the parent instead of the inflated view when it attaches, so attaching is done by
    // hand below to keep root as this layout's own root. The parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    // Lookups run in the order written, and the first absent view breaks out of the block. If two
    // views are absent, only the earlier one is reported.
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_nickname;
      TextView accountNickname = rootView.findViewById(id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      CircleImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_tv2;
      TextView dateTv2 = rootView.findViewById(id);
      if (dateTv2 == null) {
        break missingId;
      }

      id = R.id.date_tv3;
      TextView dateTv3 = rootView.findViewById(id);
      if (dateTv3 == null) {
        break missingId;
      }

      id = R.id.fh_date_layout;
      RelativeLayout fhDateLayout = rootView.findViewById(id);
      if (fhDateLayout == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.kd_number_tv;
      TextView kdNumberTv = rootView.findViewById(id);
      if (kdNumberTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = rootView.findViewById(id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Held as a plain View because only the included layout's root is needed here. It is turned
      // into a TitleLayoutBinding once it has been found.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.wc_date_layout;
      RelativeLayout wcDateLayout = rootView.findViewById(id);
      if (wcDateLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must receive
      // the root of this layout, not an arbitrary view.
      return new ActivityOrderInfoBinding((LinearLayout) rootView, accountLayout, accountNickname,
          addressLayout, addressTv, avatarImg, dateTv, dateTv2, dateTv3, fhDateLayout, goodsList,
          kdNumberTv, nameTv, orderNumberTv, phoneTv, statusTv, binding_titleLayout, wcDateLayout);
    }
    // The name has the package:type/entry form. For example, a missing status_tv gives "Missing
    // required view with ID: com.solribex.mall:id/status_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
