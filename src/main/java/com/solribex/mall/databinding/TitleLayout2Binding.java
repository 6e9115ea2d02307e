/*
 * Binds the title_layout2 header, a LinearLayout holding the plain View myView and the TextView
 * titleTv. It uses the same inflate-then-bind path as the other bindings, and bind returns only
 * when both views are present.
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

public final class TitleLayout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as View, so callers must cast it to use a more specific widget type.
     */
    @NonNull
    public final View myView;

    @NonNull
    public final TextView titleTv;

    private TitleLayout2Binding(@NonNull LinearLayout rootView, @NonNull View myView,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.myView = myView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand, so the binding always wraps the title row
        // itself. A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.title_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleLayout2Binding bind(@NonNull View rootView) {
        int id;
        // myView is checked before titleTv, so if both are missing the exception names myView.
        missingId: {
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

            return new TitleLayout2Binding((LinearLayout) rootView, myView, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
