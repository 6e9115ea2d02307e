/*
 * Binds toast_layout, a LinearLayout whose single required child is the TextView toastTxt. With
 * only one view to find, bind checks it directly without a labeled block, and throws
 * NullPointerException with the resource name when it is absent.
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

public final class ToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView toastTxt;

    private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView toastTxt) {
        this.rootView = rootView;
        this.toastTxt = toastTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned root is the toast layout itself; when attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.toast_txt;
        TextView toastTxt = rootView.findViewById(id);
        if (toastTxt == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when toastTxt exists; the cast requires the root to be a LinearLayout.
        return new ToastLayoutBinding((LinearLayout) rootView, toastTxt);
    }
}
