/*
 * Binds the address-editing layout. inflate builds the tree from R.layout.activity_edit_address
 * and may add it to a parent. bind then looks up the three EditText fields, the save view, the
 * default CheckBox and the title area by id. Only when all six lookups succeed does bind call the
 * private constructor; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final CheckBox setDefaultBtn;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEt,
      @NonNull EditText nameEt, @NonNull EditText phoneEt, @NonNull TextView saveBtn,
      @NonNull CheckBox setDefaultBtn, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.saveBtn = saveBtn;
    this.setDefaultBtn = setDefaultBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the inflated root itself comes back; attaching is
    // a separate addView, which lets bind always receive that root.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    // Requires a non-null parent when true, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Order decides the error: a layout that lacks both name_et and save_btn reports name_et,
      // because it is checked first.
      id = R.id.address_et;
      EditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.set_default_btn;
      CheckBox setDefaultBtn = rootView.findViewById(id);
      if (setDefaultBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title area is wrapped in its own TitleLayoutBinding before construction, so the field
      // holds that binding rather than the raw view.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // Casts the root to LinearLayout to match the rootView field; a root of another type throws
      // ClassCastException.
      return new ActivityEditAddressBinding((LinearLayout) rootView, addressEt, nameEt, phoneEt,
          saveBtn, setDefaultBtn, binding_titleLayout);
    }
    // For example, a missing save_btn gives the name com.solribex.mall:id/save_btn in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
