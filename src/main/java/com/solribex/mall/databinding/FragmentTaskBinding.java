/*
 * Gives typed access to the fragment_task tree: a root LinearLayout and seven TextViews held in
 * final fields. The inflate overloads build the tree, optionally add it to a parent, and hand it
 * to bind. bind searches for each id under the root in a fixed order and builds the instance only
 * when all seven are present. Otherwise it throws a NullPointerException naming the first absent
 * id.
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

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adBtn;

  @NonNull
  public final TextView browseBtn;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final TextView signAwardBtn;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final TextView signStatusTv;

  /**
   * The constructor is private and fed only by bind, so each field is non-null for the life of the
   * instance. All seven arguments share the TextView type, so their order is checked only by
   * position.
   */
  private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView adBtn,
      @NonNull TextView browseBtn, @NonNull TextView dayTv, @NonNull TextView inviteBtn,
      @NonNull TextView signAwardBtn, @NonNull TextView signBtn, @NonNull TextView signStatusTv) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.browseBtn = browseBtn;
    this.dayTv = dayTv;
    this.inviteBtn = inviteBtn;
    this.signAwardBtn = signAwardBtn;
    this.signBtn = signBtn;
    this.signStatusTv = signStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups stop at the first null. With ad_btn present but browse_btn missing, id becomes
      // browse_btn's id and the remaining five lookups are skipped.
      TextView adBtn = rootView.findViewById(R.id.ad_btn);
      if (adBtn == null) {
        id = R.id.ad_btn;
        break missingId;
      }

      TextView browseBtn = rootView.findViewById(R.id.browse_btn);
      if (browseBtn == null) {
        id = R.id.browse_btn;
        break missingId;
      }

      TextView dayTv = rootView.findViewById(R.id.day_tv);
      if (dayTv == null) {
        id = R.id.day_tv;
        break missingId;
      }

      TextView inviteBtn = rootView.findViewById(R.id.invite_btn);
      if (inviteBtn == null) {
        id = R.id.invite_btn;
        break missingId;
      }

      TextView signAwardBtn = rootView.findViewById(R.id.sign_award_btn);
      if (signAwardBtn == null) {
        id = R.id.sign_award_btn;
        break missingId;
      }

      TextView signBtn = rootView.findViewById(R.id.sign_btn);
      if (signBtn == null) {
        id = R.id.sign_btn;
        break missingId;
      }

      TextView signStatusTv = rootView.findViewById(R.id.sign_status_tv);
      if (signStatusTv == null) {
        id = R.id.sign_status_tv;
        break missingId;
      }

      return new FragmentTaskBinding((LinearLayout) rootView, adBtn, browseBtn, dayTv, inviteBtn,
          signAwardBtn, signBtn, signStatusTv);
    }
    // This line is reached only by a break, so id is always assigned here. The exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
