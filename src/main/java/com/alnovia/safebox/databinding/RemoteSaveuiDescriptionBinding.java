/*
 * Wraps the inflated remote_saveui_description layout and keeps its LinearLayout root and the
 * tv_description text view, so callers can reach them without repeated lookups. Every instance
 * comes from bind, which is called either directly on an existing view or after an inflate
 * overload builds the hierarchy.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovia.safebox.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoteSaveuiDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDescription;

    private RemoteSaveuiDescriptionBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvDescription = textView;
    }

    @NonNull
    public static RemoteSaveuiDescriptionBinding bind(@NonNull View view) {
        // Searches the root's descendants for the text view, because the binding cannot be built
        // without it.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_description);
        if (textView != null) {
            // The root is cast to LinearLayout, so binding a view of any other type throws
            // ClassCastException.
            return new RemoteSaveuiDescriptionBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_description)));
    }

    @NonNull
    public static RemoteSaveuiDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RemoteSaveuiDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the layout root is returned rather than the parent, while
        // a non-null parent still supplies layout parameters. When attachToParent is true, the
        // parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.remote_saveui_description, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
