/*
 * Binds the view_app_manager_description layout by pairing its ConstraintLayout root with the
 * required tv_description text view. bind does the lookup and the checks, and both inflate
 * overloads build the view first and then hand it to bind.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnovia.safebox.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAppManagerDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDescription;

    private ViewAppManagerDescriptionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.tvDescription = textView;
    }

    @NonNull
    public static ViewAppManagerDescriptionBinding bind(@NonNull View view) {
        // Looks among the root's descendants. A layout without this ID fails below with the
        // resource name in the message.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_description);
        if (textView != null) {
            // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
            // thrown.
            return new ViewAppManagerDescriptionBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_description)));
    }

    @NonNull
    public static ViewAppManagerDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAppManagerDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value and applies the parent's
        // layout parameters. Manual attachment follows, and it needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_app_manager_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
