/*
 * Gives the address list screen typed access to its add button, address RecyclerView and title
 * bar. Both inflate overloads end in bind, so a layout that lacks one of these ids fails when the
 * binding is created rather than on first use. The title bar arrives as its own
 * TitleLayoutBinding, built from the included view.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

/**
 * Binding for R.layout.activity_address_list: the title bar, the address list and the add button.
 */
public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddressBtn;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView addAddressBtn, @NonNull RecyclerView addressList, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressList = addressList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are not resolved against any
    // container. The caller then adds the root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is add_address_btn, address_list, title_layout. If, say, address_list is
      // absent, id still holds R.id.address_list when the block is left, and the exception names
      // that resource.
      id = R.id.add_address_btn;
      TextView addAddressBtn = rootView.findViewById(id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast assumes the layout's root is a LinearLayout; bind given any other root type
      // throws ClassCastException here.
      return new ActivityAddressListBinding((LinearLayout) rootView, addAddressBtn, addressList, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
