/*
 * Binds the views of the title-with-arrow item layout to typed fields: a start icon, a right-hand
 * icon and a title. inflate adds the layout's views into a caller-supplied parent and then binds
 * against that parent, which becomes the root. bind looks up each child by id and throws as soon
 * as one is absent. The constructor is private, so instances come only from bind or inflate.
 */
package com.alnovia.safebox.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.core.R;

import java.util.Objects;

public final class ItemTitleWithArrowBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivRightIcon;

    @NonNull
    public final TextView tvTitle;

    private ItemTitleWithArrowBinding(@NonNull View rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivRightIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleWithArrowBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so if a lookup returns null the exception below
        // names the first missing view, not the last one in the list.
        int id = R.id.iv_icon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.iv_right_icon;
            AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new ItemTitleWithArrowBinding(rootView, ivIcon, ivRightIcon, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTitleWithArrowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the layout's views to parent, and bind then searches
        // parent itself, so parent is required; this check fails early with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.item_title_with_arrow, parent);
        return ItemTitleWithArrowBinding.bind(parent);
    }
}
