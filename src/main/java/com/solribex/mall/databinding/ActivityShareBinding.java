/*
 * Holds final references to eight views of the activity_share layout, plus the nested title bar
 * binding. Callers get an instance from inflate, which builds the tree and forwards the root to
 * bind, or from bind directly on a tree that already exists. bind looks up each view by id in a
 * fixed order and builds TitleLayoutBinding from the included title view. It calls the constructor
 * only after every lookup has succeeded, so no field of a returned binding is null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id binding_btn, which dialog_binding_invite_layout also uses. findViewById
   * searches only below this binding's root, so the shared id does not reach into the other
   * layout.
   */
  @NonNull
  public final TextView bindingBtn;

  @NonNull
  public final LinearLayout inviteInfoLayout;

  @NonNull
  public final RecyclerView inviteList;

  @NonNull
  public final TextView linkBtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView qrcodeBtn;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  /**
   * Arguments follow the field order. bind passes the nested TitleLayoutBinding here, not the
   * title view itself.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull TextView bindingBtn,
      @NonNull LinearLayout inviteInfoLayout, @NonNull RecyclerView inviteList,
      @NonNull TextView linkBtn, @NonNull TextView nicknameTv,
      @NonNull CircleImageView profileImage, @NonNull TextView qrcodeBtn,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.bindingBtn = bindingBtn;
    this.inviteInfoLayout = inviteInfoLayout;
    this.inviteList = inviteList;
    this.linkBtn = linkBtn;
    this.nicknameTv = nicknameTv;
    this.profileImage = profileImage;
    this.qrcodeBtn = qrcodeBtn;
    this.titleLayout = titleLayout;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no layout params from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root, since LayoutInflater
    // returns the parent instead when asked to attach. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.binding_btn;
      TextView bindingBtn = rootView.findViewById(id);
      if (bindingBtn == null) {
        break missingId;
      }

      id = R.id.invite_info_layout;
      LinearLayout inviteInfoLayout = rootView.findViewById(id);
      if (inviteInfoLayout == null) {
        break missingId;
      }

      id = R.id.invite_list;
      RecyclerView inviteList = rootView.findViewById(id);
      if (inviteList == null) {
        break missingId;
      }

      id = R.id.link_btn;
      TextView linkBtn = rootView.findViewById(id);
      if (linkBtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.qrcode_btn;
      TextView qrcodeBtn = rootView.findViewById(id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      // The title view is checked for null before TitleLayoutBinding.bind is called on it, so that
      // call always gets a real view.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // total_tv is looked up after the title bar, so a tree lacking both reports title_layout.
      id = R.id.total_tv;
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new ActivityShareBinding((LinearLayout) rootView, bindingBtn, inviteInfoLayout,
          inviteList, linkBtn, nicknameTv, profileImage, qrcodeBtn, binding_titleLayout, totalTv);
    }
    // For example, a missing total_tv yields "Missing required view with ID:
    // com.solribex.mall:id/total_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
