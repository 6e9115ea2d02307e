/*
 * Binds dialog_binding_invite_layout: a RelativeLayout root holding an EditText found under
 * code_et and a TextView found under binding_btn. inflate creates the tree and passes the root to
 * bind. bind finds both views in that order and throws an exception naming the first one that is
 * missing.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

public final class DialogBindingInviteLayoutBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout root of ActivityShareBinding, which
   * uses the same binding_btn id; getRoot therefore returns a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindingBtn;

  /**
   * The EditText is stored as found; nothing here reads or checks its text.
   */
  @NonNull
  public final EditText codeEt;

  private DialogBindingInviteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindingBtn, @NonNull EditText codeEt) {
    this.rootView = rootView;
    this.bindingBtn = bindingBtn;
    this.codeEt = codeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_binding_invite_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a tree missing both views reports binding_btn.
      id = R.id.binding_btn;
      TextView bindingBtn = rootView.findViewById(id);
      if (bindingBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast.
      return new DialogBindingInviteLayoutBinding((RelativeLayout) rootView, bindingBtn, codeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
