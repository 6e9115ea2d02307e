/*
 * Binds the layout R.layout.activity_integral, which needs only a TextView with id jf_tv and the
 * included title area. inflate creates the tree and may add it to a parent, and bind looks up both
 * children before calling the private constructor. If either lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a binding.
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

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jfTv;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView jfTv,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.jfTv = jfTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.jf_tv;
      TextView jfTv = rootView.findViewById(id);
      if (jfTv == null) {
        break missingId;
      }

      // Reached only when jf_tv was found; if title_layout is then missing, id holds
      // R.id.title_layout and that name is reported.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Casts the root to LinearLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new ActivityIntegralBinding((LinearLayout) rootView, jfTv, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
