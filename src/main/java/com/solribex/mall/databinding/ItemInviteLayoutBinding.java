/*
 * Binds an invite row from R.layout.item_invite_layout and keeps references to its two texts, hbTv
 * and nameTv, and a circular profile image. The inflate overloads create the row and pass it to
 * bind, which finds all three children before it calls the private constructor. Each instance
 * therefore holds non-null views, reached through the public fields or, for the row itself,
 * through getRoot().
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hbTv;

  @NonNull
  public final TextView nameTv;

  /**
   * profileImage is typed as CircleImageView from the de.hdodenhof library, so the view with that
   * ID must be declared as that class; any other view type fails at the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  private ItemInviteLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hbTv,
      @NonNull TextView nameTv, @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.hbTv = hbTv;
    this.nameTv = nameTv;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks hb_tv, then name_tv, then profile_image, leaving the block at the first one not found
    // with id still set to it.
    missingId: {
      id = R.id.hb_tv;
      TextView hbTv = rootView.findViewById(id);
      if (hbTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemInviteLayoutBinding((LinearLayout) rootView, hbTv, nameTv, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
