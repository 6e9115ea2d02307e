/*
 * Binds the fragment_ranking tree so callers reach its root LinearLayout, a TextView and a
 * RecyclerView without repeated lookups. inflate creates the tree from the layout resource and
 * passes it to bind. bind finds both children under the root and either returns a complete binding
 * or throws, naming the missing id.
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

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final RecyclerView rankingList;

  private FragmentRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView inviteBtn,
      @NonNull RecyclerView rankingList) {
    this.rootView = rootView;
    this.inviteBtn = inviteBtn;
    this.rankingList = rankingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout's root itself. When
    // attaching is requested, the root is added with addView afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // invite_btn is also used in fragment_task, but the search is limited to this root's
      // subtree, so only this layout's view is returned.
      TextView inviteBtn = rootView.findViewById(R.id.invite_btn);
      if (inviteBtn == null) {
        id = R.id.invite_btn;
        break missingId;
      }

      RecyclerView rankingList = rootView.findViewById(R.id.ranking_list);
      if (rankingList == null) {
        id = R.id.ranking_list;
        break missingId;
      }

      return new FragmentRankingBinding((LinearLayout) rootView, inviteBtn, rankingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
