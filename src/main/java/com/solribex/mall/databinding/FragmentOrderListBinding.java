/*
 * Wraps the fragment_order_list tree, exposing its root LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which resolves the two children beneath
 * the root in order. bind then constructs the binding, or throws a NullPointerException naming the
 * first id not found.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solribex.mall.R;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If order_list is missing, refreshLayout is never looked up and the message names
      // order_list.
      RecyclerView orderList = rootView.findViewById(R.id.order_list);
      if (orderList == null) {
        id = R.id.order_list;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      // Because of the cast, bind expects the layout's LinearLayout root; passing any other view
      // type throws ClassCastException.
      return new FragmentOrderListBinding((LinearLayout) rootView, orderList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
