/*
 * Holds typed references to the five required child views of item_ranking_layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which can also take a root that was inflated
 * elsewhere. bind looks up each view by id and either returns a complete binding or throws, so no
 * public field is ever null.
 */
package com.solribex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solribex.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView inviteTv;

    @NonNull
    public final TextView jfTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final CircleImageView profileImage;

    /**
     * Private, so instances come only from bind, which has already found every argument in the
     * view tree.
     */
    private ItemRankingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView inviteTv,
            @NonNull TextView jfTv, @NonNull TextView nameTv, @NonNull TextView numberTv,
            @NonNull CircleImageView profileImage) {
        this.rootView = rootView;
        this.inviteTv = inviteTv;
        this.jfTv = jfTv;
        this.nameTv = nameTv;
        this.numberTv = numberTv;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params, but the inflater never attaches the row; addView does that
     * afterwards, so the returned root is always the row and not the parent. When attachToParent
     * is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ItemRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ranking_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out on the first null leaves id
        // naming the missing view. For example, a layout without invite_tv stops at the first
        // check and reports invite_tv.
        missingId: {
            id = R.id.invite_tv;
            TextView inviteTv = rootView.findViewById(id);
            if (inviteTv == null) {
                break missingId;
            }

            id = R.id.jf_tv;
            TextView jfTv = rootView.findViewById(id);
            if (jfTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.number_tv;
            TextView numberTv = rootView.findViewById(id);
            if (numberTv == null) {
                break missingId;
            }

            id = R.id.profile_image;
            CircleImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemRankingLayoutBinding((LinearLayout) rootView, inviteTv, jfTv, nameTv,
                    numberTv, profileImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
