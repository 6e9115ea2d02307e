/*
 * Binds the title_layout header: a LinearLayout with the ImageView backIcon, the plain View myView
 * and the TextView titleTv. It mirrors the title_layout2 binding but has one extra required view,
 * backIcon, which bind checks first.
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

public final class TitleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View myView;

    @NonNull
    public final TextView titleTv;

    private TitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull View myView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.myView = myView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a detached header that gets no parent layout params.
     */
    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView does it afterwards, so bind receives the
        // header's own root and not the parent.
        View root = inflater.inflate(R.layout.title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run backIcon, myView, then titleTv. The break leaves id at the first view not
        // found, and the message below reports it by name.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.myView;
            View myView = rootView.findViewById(id);
            if (myView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Assumes the root of title_layout is a LinearLayout; any other root type throws
            // ClassCastException.
            return new TitleLayoutBinding((LinearLayout) rootView, backIcon, myView, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
