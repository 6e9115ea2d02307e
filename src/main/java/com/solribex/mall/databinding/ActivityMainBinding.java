/*
 * Binds the main layout, whose root is a RelativeLayout. inflate builds the tree from
 * R.layout.activity_main and may add it to a parent. bind looks up the bottom container, the
 * RadioGroup, the FrameLayout and four RadioButtons by id. All seven must be present for the
 * private constructor to run; otherwise bind throws a NullPointerException with the first missing
 * id's resource name.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * A RelativeLayout rather than a LinearLayout, so getRoot and the cast in bind both use that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RadioGroup bottomRg;

  @NonNull
  public final FrameLayout fragmetLayout;

  /**
   * tabRb1 to tabRb4 are separate fields, each checked on its own in bind, so removing any one of
   * them from the layout makes bind fail.
   */
  @NonNull
  public final RadioButton tabRb1;

  @NonNull
  public final RadioButton tabRb2;

  @NonNull
  public final RadioButton tabRb3;

  @NonNull
  public final RadioButton tabRb4;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull RadioGroup bottomRg, @NonNull FrameLayout fragmetLayout,
      @NonNull RadioButton tabRb1, @NonNull RadioButton tabRb2, @NonNull RadioButton tabRb3,
      @NonNull RadioButton tabRb4) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomRg = bottomRg;
    this.fragmetLayout = fragmetLayout;
    this.tabRb1 = tabRb1;
    this.tabRb2 = tabRb2;
    this.tabRb3 = tabRb3;
    this.tabRb4 = tabRb4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root itself comes back; a true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Searched in order bottom_layout, bottom_rg, fragmet_layout, then tab_rb1 to tab_rb4;
      // findViewById searches the whole subtree under rootView, so the buttons are found even when
      // nested inside other views.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_rg;
      RadioGroup bottomRg = rootView.findViewById(id);
      if (bottomRg == null) {
        break missingId;
      }

      id = R.id.fragmet_layout;
      FrameLayout fragmetLayout = rootView.findViewById(id);
      if (fragmetLayout == null) {
        break missingId;
      }

      id = R.id.tab_rb1;
      RadioButton tabRb1 = rootView.findViewById(id);
      if (tabRb1 == null) {
        break missingId;
      }

      id = R.id.tab_rb2;
      RadioButton tabRb2 = rootView.findViewById(id);
      if (tabRb2 == null) {
        break missingId;
      }

      id = R.id.tab_rb3;
      RadioButton tabRb3 = rootView.findViewById(id);
      if (tabRb3 == null) {
        break missingId;
      }

      id = R.id.tab_rb4;
      RadioButton tabRb4 = rootView.findViewById(id);
      if (tabRb4 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, bottomRg,
          fragmetLayout, tabRb1, tabRb2, tabRb3, tabRb4);
    }
    // The exception reports the resource name of the first missing view, e.g.
    // com.solribex.mall:id/tab_rb3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
