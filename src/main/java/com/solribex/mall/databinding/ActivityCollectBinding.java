/*
 * Binds the collection screen's layout: a goods RecyclerView, the SmartRefreshLayout around it and
 * the included title bar. The one-argument inflate delegates to the three-argument form with no
 * parent. That form always finishes in bind, so every path checks that all three views exist
 * before returning a binding.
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

/**
 * Binding for R.layout.activity_collect: the title bar and the refreshable goods grid.
 */
public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView goodsList, @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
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
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch is skipped and the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in the order goods_list, refreshLayout, title_layout. When several are
      // missing, the error names the earliest of them in that order, because the block is left at
      // the first null.
      id = R.id.goods_list;
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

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
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityCollectBinding((LinearLayout) rootView, goodsList, refreshLayout, binding_titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, using
    // the same resources the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
