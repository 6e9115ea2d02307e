/*
 * Binds dialog_confirm_layout: a LinearLayout root with four text views, found under cancel_btn,
 * confirm_btn, tips_tv and title_tv. inflate builds the tree and passes its root to bind. bind
 * fetches the four views in that order and builds the binding only when all of them are present.
 * cancel_btn and confirm_btn are also ids in dialog_agreement_layout, but each binding searches
 * only below its own root.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

public final class DialogConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow the field order cancelBtn, confirmBtn, tipsTv, titleTv. Swapping two
   * TextView arguments would still compile, so bind must keep this order.
   */
  private DialogConfirmLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so that a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // title_tv is checked last, so a tree missing both tips_tv and title_tv reports tips_tv.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogConfirmLayoutBinding((LinearLayout) rootView, cancelBtn, confirmBtn, tipsTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing title_tv gives "Missing required view with ID:
    // com.solribex.mall:id/title_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
