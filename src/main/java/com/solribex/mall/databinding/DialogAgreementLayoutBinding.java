/*
 * Binds the dialog_agreement_layout view tree: three text views found under agr_tv, cancel_btn and
 * confirm_btn, beneath a LinearLayout root. inflate builds the tree and forwards its root to bind.
 * bind fetches the three views in that order, then either builds the binding or throws an
 * exception with the name of the first view it could not find.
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

public final class DialogAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agrTv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private DialogAgreementLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agrTv,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.agrTv = agrTv;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is this layout's own root, which bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.dialog_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent view, and id then names it. For example, a missing cancel_btn is
    // reported as "com.solribex.mall:id/cancel_btn".
    missingId: {
      id = R.id.agr_tv;
      TextView agrTv = rootView.findViewById(id);
      if (agrTv == null) {
        break missingId;
      }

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

      // Reached only when all three lookups have found a view.
      return new DialogAgreementLayoutBinding((LinearLayout) rootView, agrTv, cancelBtn,
          confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message. The exception is reported as a NullPointerException even though
    // nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
