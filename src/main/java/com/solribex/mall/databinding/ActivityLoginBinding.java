/*
 * Binds the login layout from R.layout.activity_login. inflate creates the view tree and may add
 * it to a parent. bind resolves the button, checkbox, policy container, policy text and user text
 * by id before constructing the binding. A binding is produced only when all five lookups succeed;
 * the first that fails ends bind with a NullPointerException naming its id.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

/**
 * Exposes each child as a public final field, so callers use typed views directly without further
 * findViewById calls or casts.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final CheckBox policyCb;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final TextView userTv;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull CheckBox policyCb, @NonNull LinearLayout policyLayout, @NonNull TextView policyTv,
      @NonNull TextView userTv) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.policyCb = policyCb;
    this.policyLayout = policyLayout;
    this.policyTv = policyTv;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is returned; attaching, if asked, is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Typed as Button; findViewById's generic result is cast on assignment, so the view with
      // this id must be a Button.
      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.policy_cb;
      CheckBox policyCb = rootView.findViewById(id);
      if (policyCb == null) {
        break missingId;
      }

      id = R.id.policy_layout;
      LinearLayout policyLayout = rootView.findViewById(id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.policy_tv;
      TextView policyTv = rootView.findViewById(id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = rootView.findViewById(id);
      if (userTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root element must be a LinearLayout or
      // this throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, loginBtn, policyCb, policyLayout,
          policyTv, userTv);
    }
    // For example, a layout without user_tv yields com.solribex.mall:id/user_tv in the message,
    // since that lookup is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
