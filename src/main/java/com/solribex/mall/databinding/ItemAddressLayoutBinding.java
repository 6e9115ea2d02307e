/*
 * Wraps one address row inflated from R.layout.item_address_layout and keeps direct references to
 * its name, phone and address texts, its edit and delete images, its default checkbox and an empty
 * view. Both inflate overloads build the row and pass it to bind, and bind is the only caller of
 * the private constructor, so every instance holds all seven children non-null. Callers use
 * getRoot() for the row itself and read the public fields instead of repeating findViewById
 * lookups.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

public final class ItemAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * setDefaultBtn is a CheckBox, so unlike the two ImageView buttons it carries its own checked
   * state for callers to read or set.
   */
  @NonNull
  public final CheckBox setDefaultBtn;

  private ItemAddressLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView delBtn, @NonNull ImageView editBtn, @NonNull View emptyView,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull CheckBox setDefaultBtn) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.delBtn = delBtn;
    this.editBtn = editBtn;
    this.emptyView = emptyView;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.setDefaultBtn = setDefaultBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater can still use parent to build layout
    // params, and attaching is left to addView. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the first null lookup leaves the block
    // with that ID still set, and later views are never looked up. For example, if del_btn is
    // absent, id holds R.id.del_btn and the message names that view.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.del_btn;
      ImageView delBtn = rootView.findViewById(id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.set_default_btn;
      CheckBox setDefaultBtn = rootView.findViewById(id);
      if (setDefaultBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // instead of the missing-view message.
      return new ItemAddressLayoutBinding((LinearLayout) rootView, addressTv, delBtn, editBtn,
          emptyView, nameTv, phoneTv, setDefaultBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
