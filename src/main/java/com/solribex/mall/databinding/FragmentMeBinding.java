/*
 * Binds the fragment_me tree and exposes nineteen child views under a root LinearLayout as final
 * fields: five TextViews, twelve LinearLayouts, one ImageView and one CircleImageView. Callers get
 * an instance from either inflate overload or from bind on an existing root. All three routes run
 * the same lookups, so a returned binding never has a null field. The fields are set once in the
 * private constructor, and the class keeps no other state.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four count TextViews are separate fields with numeric suffixes; each maps to its own id,
   * count_tv1 through count_tv4, and none is stored in an array.
   */
  @NonNull
  public final TextView countTv1;

  @NonNull
  public final TextView countTv2;

  @NonNull
  public final TextView countTv3;

  @NonNull
  public final TextView countTv4;

  @NonNull
  public final LinearLayout dzBtn;

  @NonNull
  public final LinearLayout gwcBtn;

  @NonNull
  public final LinearLayout gyBtn;

  @NonNull
  public final LinearLayout jfBtn;

  @NonNull
  public final LinearLayout jlBtn;

  @NonNull
  public final LinearLayout kfBtn;

  @NonNull
  public final TextView nicknameTv;

  /**
   * The four order LinearLayouts likewise map one to one to order_btn1 through order_btn4.
   */
  @NonNull
  public final LinearLayout orderBtn1;

  @NonNull
  public final LinearLayout orderBtn2;

  @NonNull
  public final LinearLayout orderBtn3;

  @NonNull
  public final LinearLayout orderBtn4;

  @NonNull
  public final ImageView outBtn;

  /**
   * Declared as CircleImageView, so the profile_image view in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout scBtn;

  @NonNull
  public final LinearLayout yqBtn;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv1,
      @NonNull TextView countTv2, @NonNull TextView countTv3, @NonNull TextView countTv4,
      @NonNull LinearLayout dzBtn, @NonNull LinearLayout gwcBtn, @NonNull LinearLayout gyBtn,
      @NonNull LinearLayout jfBtn, @NonNull LinearLayout jlBtn, @NonNull LinearLayout kfBtn,
      @NonNull TextView nicknameTv, @NonNull LinearLayout orderBtn1,
      @NonNull LinearLayout orderBtn2, @NonNull LinearLayout orderBtn3,
      @NonNull LinearLayout orderBtn4, @NonNull ImageView outBtn,
      @NonNull CircleImageView profileImage, @NonNull LinearLayout scBtn,
      @NonNull LinearLayout yqBtn) {
    this.rootView = rootView;
    this.countTv1 = countTv1;
    this.countTv2 = countTv2;
    this.countTv3 = countTv3;
    this.countTv4 = countTv4;
    this.dzBtn = dzBtn;
    this.gwcBtn = gwcBtn;
    this.gyBtn = gyBtn;
    this.jfBtn = jfBtn;
    this.jlBtn = jlBtn;
    this.kfBtn = kfBtn;
    this.nicknameTv = nicknameTv;
    this.orderBtn1 = orderBtn1;
    this.orderBtn2 = orderBtn2;
    this.orderBtn3 = orderBtn3;
    this.orderBtn4 = orderBtn4;
    this.outBtn = outBtn;
    this.profileImage = profileImage;
    this.scBtn = scBtn;
    this.yqBtn = yqBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout's own root rather than
    // parent; adding it afterwards keeps that root as the object passed to bind.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Nineteen lookups follow in a fixed order, each a separate search of the tree under
      // rootView. The first null stores its id and breaks out, so later views are not searched.
      // For example, if count_tv3 and out_btn were both absent, the exception would name only
      // count_tv3.
      TextView countTv1 = rootView.findViewById(R.id.count_tv1);
      if (countTv1 == null) {
        id = R.id.count_tv1;
        break missingId;
      }

      TextView countTv2 = rootView.findViewById(R.id.count_tv2);
      if (countTv2 == null) {
        id = R.id.count_tv2;
        break missingId;
      }

      TextView countTv3 = rootView.findViewById(R.id.count_tv3);
      if (countTv3 == null) {
        id = R.id.count_tv3;
        break missingId;
      }

      TextView countTv4 = rootView.findViewById(R.id.count_tv4);
      if (countTv4 == null) {
        id = R.id.count_tv4;
        break missingId;
      }

      LinearLayout dzBtn = rootView.findViewById(R.id.dz_btn);
      if (dzBtn == null) {
        id = R.id.dz_btn;
        break missingId;
      }

      LinearLayout gwcBtn = rootView.findViewById(R.id.gwc_btn);
      if (gwcBtn == null) {
        id = R.id.gwc_btn;
        break missingId;
      }

      LinearLayout gyBtn = rootView.findViewById(R.id.gy_btn);
      if (gyBtn == null) {
        id = R.id.gy_btn;
        break missingId;
      }

      LinearLayout jfBtn = rootView.findViewById(R.id.jf_btn);
      if (jfBtn == null) {
        id = R.id.jf_btn;
        break missingId;
      }

      LinearLayout jlBtn = rootView.findViewById(R.id.jl_btn);
      if (jlBtn == null) {
        id = R.id.jl_btn;
        break missingId;
      }

      LinearLayout kfBtn = rootView.findViewById(R.id.kf_btn);
      if (kfBtn == null) {
        id = R.id.kf_btn;
        break missingId;
      }

      TextView nicknameTv = rootView.findViewById(R.id.nickname_tv);
      if (nicknameTv == null) {
        id = R.id.nickname_tv;
        break missingId;
      }

      LinearLayout orderBtn1 = rootView.findViewById(R.id.order_btn1);
      if (orderBtn1 == null) {
        id = R.id.order_btn1;
        break missingId;
      }

      LinearLayout orderBtn2 = rootView.findViewById(R.id.order_btn2);
      if (orderBtn2 == null) {
        id = R.id.order_btn2;
        break missingId;
      }

      LinearLayout orderBtn3 = rootView.findViewById(R.id.order_btn3);
      if (orderBtn3 == null) {
        id = R.id.order_btn3;
        break missingId;
      }

      LinearLayout orderBtn4 = rootView.findViewById(R.id.order_btn4);
      if (orderBtn4 == null) {
        id = R.id.order_btn4;
        break missingId;
      }

      ImageView outBtn = rootView.findViewById(R.id.out_btn);
      if (outBtn == null) {
        id = R.id.out_btn;
        break missingId;
      }

      // The generic findViewById casts to CircleImageView at this assignment, so a plain ImageView
      // with this id throws ClassCastException, not the missing-id exception.
      CircleImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        id = R.id.profile_image;
        break missingId;
      }

      LinearLayout scBtn = rootView.findViewById(R.id.sc_btn);
      if (scBtn == null) {
        id = R.id.sc_btn;
        break missingId;
      }

      LinearLayout yqBtn = rootView.findViewById(R.id.yq_btn);
      if (yqBtn == null) {
        id = R.id.yq_btn;
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; since many
      // neighbouring parameters share a type, a swap would still compile.
      return new FragmentMeBinding((LinearLayout) rootView, countTv1, countTv2, countTv3, countTv4,
          dzBtn, gwcBtn, gyBtn, jfBtn, jlBtn, kfBtn, nicknameTv, orderBtn1, orderBtn2, orderBtn3,
          orderBtn4, outBtn, profileImage, scBtn, yqBtn);
    }
    // getResourceName yields the full package:type/name string for the id that broke out, and that
    // string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
