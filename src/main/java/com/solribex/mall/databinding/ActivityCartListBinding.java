/*
 * Exposes the cart screen's views as typed fields: the select-all row and its check icon, the
 * goods RecyclerView inside the SmartRefreshLayout, and the title bar as a nested binding. Callers
 * get an instance only from inflate or bind. bind resolves every field up front, so each field is
 * non-null for the life of the binding.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solribex.mall.R;

/**
 * Binding for R.layout.activity_cart_list: the title bar, the refreshable goods list and the select-all row with its icon.
 */
public final class ActivityCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allSelectCk;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityCartListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allSelectCk, @NonNull ImageView checkImg, @NonNull RecyclerView goodsList, @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.allSelectCk = allSelectCk;
    this.checkImg = checkImg;
    this.goodsList = goodsList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent without adding it. The addView below then attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartListBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for nested ifs: any failed findViewById breaks out to the shared
    // error path after the block, and the success path returns from inside it.
    missingId: {
      id = R.id.all_select_ck;
      LinearLayout allSelectCk = rootView.findViewById(id);
      if (allSelectCk == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth, not only as direct children.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding rather than kept as a plain View, so
      // callers reach its children through titleLayout.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityCartListBinding((LinearLayout) rootView, allSelectCk, checkImg, goodsList, refreshLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
