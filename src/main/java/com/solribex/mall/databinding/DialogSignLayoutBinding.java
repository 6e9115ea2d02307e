/*
 * Binds the dialog_sign_layout tree: a root RelativeLayout with three TextViews reached through
 * final public fields. Callers either inflate a new tree, optionally adding it to a parent, or
 * hand an existing root to bind. Both paths end in the same checks, so an instance always has
 * every field set.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

public final class DialogSignLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView rewardValTv;

  @NonNull
  public final TextView titleTv;

  private DialogSignLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView okBtn,
      @NonNull TextView rewardValTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.rewardValTv = rewardValTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each result is cast to the declared type at assignment, so a view with the right id but a
      // different class fails with ClassCastException instead of reaching the missing-id path.
      TextView okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        id = R.id.ok_btn;
        break missingId;
      }

      TextView rewardValTv = rootView.findViewById(R.id.reward_val_tv);
      if (rewardValTv == null) {
        id = R.id.reward_val_tv;
        break missingId;
      }

      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so bind must be given the layout's top view,
      // not one of its children.
      return new DialogSignLayoutBinding((RelativeLayout) rootView, okBtn, rewardValTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
