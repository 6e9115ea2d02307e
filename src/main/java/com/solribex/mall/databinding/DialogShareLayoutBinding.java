/*
 * Holds typed references to the root RelativeLayout of dialog_share_layout and its four named
 * children: two TextViews, an ImageView and a LinearLayout. The inflate overloads create the view
 * tree and pass it to bind. bind resolves each child by id under the root and either returns a
 * fully filled instance or throws, naming the first id it could not find.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final LinearLayout qrcodeLayout;

  @NonNull
  public final TextView saveBtn;

  private DialogShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeTv,
      @NonNull ImageView qrImg, @NonNull LinearLayout qrcodeLayout, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.qrImg = qrImg;
    this.qrcodeLayout = qrcodeLayout;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root's layout_
    // attributes are dropped until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both code_tv and save_btn
      // were absent, the message would name only code_tv.
      TextView codeTv = rootView.findViewById(R.id.code_tv);
      if (codeTv == null) {
        id = R.id.code_tv;
        break missingId;
      }

      ImageView qrImg = rootView.findViewById(R.id.qr_img);
      if (qrImg == null) {
        id = R.id.qr_img;
        break missingId;
      }

      LinearLayout qrcodeLayout = rootView.findViewById(R.id.qrcode_layout);
      if (qrcodeLayout == null) {
        id = R.id.qrcode_layout;
        break missingId;
      }

      TextView saveBtn = rootView.findViewById(R.id.save_btn);
      if (saveBtn == null) {
        id = R.id.save_btn;
        break missingId;
      }

      return new DialogShareLayoutBinding((RelativeLayout) rootView, codeTv, qrImg, qrcodeLayout,
          saveBtn);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
