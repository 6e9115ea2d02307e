/*
 * Binds the confirm-order layout to typed view references. inflate builds the tree from
 * R.layout.activity_confirm_order, may add it to a parent, and hands it to bind. bind looks up
 * each required child by id and passes them all to the private constructor, so a binding exists
 * only once all fifteen lookups succeed. The first failed lookup ends with a NullPointerException
 * naming that id. The title area is held as a nested TitleLayoutBinding rather than a bare view.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds each view as a public final field set once at construction, so callers read typed views
 * directly and the references stay fixed for the life of the binding.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final TextView addCityView;

  @NonNull
  public final LinearLayout addressInfoView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CircleImageView avatarImg;

  @NonNull
  public final TextView changAddress;

  @NonNull
  public final RecyclerView confirmGoodsList;

  @NonNull
  public final TextView jfYeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView phoneTv;

  /**
   * Holds the binding built from the included title view, so that view's own children are reached
   * through this object and not through rootView.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalPay;

  /**
   * Private, so bind is the only way to create an instance; it just stores the arguments, each of
   * which bind has already checked against null.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView accountNickname,
      @NonNull TextView addCityView, @NonNull LinearLayout addressInfoView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressTv,
      @NonNull CircleImageView avatarImg, @NonNull TextView changAddress,
      @NonNull RecyclerView confirmGoodsList, @NonNull TextView jfYeTv, @NonNull TextView nameTv,
      @NonNull TextView payBtn, @NonNull TextView phoneTv, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView totalPay) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountNickname = accountNickname;
    this.addCityView = addCityView;
    this.addressInfoView = addressInfoView;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.avatarImg = avatarImg;
    this.changAddress = changAddress;
    this.confirmGoodsList = confirmGoodsList;
    this.jfYeTv = jfYeTv;
    this.nameTv = nameTv;
    this.payBtn = payBtn;
    this.phoneTv = phoneTv;
    this.titleLayout = titleLayout;
    this.totalPay = totalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent; a non-null parent still supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null: if account_layout is found but
    // account_nickname is not, id still holds R.id.account_nickname and no later view is searched.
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

      id = R.id.add_city_view;
      TextView addCityView = rootView.findViewById(id);
      if (addCityView == null) {
        break missingId;
      }

      id = R.id.address_info_view;
      LinearLayout addressInfoView = rootView.findViewById(id);
      if (addressInfoView == null) {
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

      id = R.id.chang_address;
      TextView changAddress = rootView.findViewById(id);
      if (changAddress == null) {
        break missingId;
      }

      id = R.id.confirm_goods_list;
      RecyclerView confirmGoodsList = rootView.findViewById(id);
      if (confirmGoodsList == null) {
        break missingId;
      }

      id = R.id.jf_ye_tv;
      TextView jfYeTv = rootView.findViewById(id);
      if (jfYeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and passed to TitleLayoutBinding.bind; the nested binding is what
      // gets stored, not the view.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.total_pay;
      TextView totalPay = rootView.findViewById(id);
      if (totalPay == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even after every lookup has passed.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, accountLayout,
          accountNickname, addCityView, addressInfoView, addressLayout, addressTv, avatarImg,
          changAddress, confirmGoodsList, jfYeTv, nameTv, payBtn, phoneTv, binding_titleLayout,
          totalPay);
    }
    // Reached only through break, so id still holds the lookup that failed. getResourceName turns
    // it into a readable form, e.g. com.solribex.mall:id/pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a failed lookup, because a successful bind always returns from inside the
    // labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
