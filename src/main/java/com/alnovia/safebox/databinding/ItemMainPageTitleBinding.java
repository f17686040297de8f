/*
 * Wraps the item_main_page_title layout, whose root is itself the custom ItemTitleWithArrow view,
 * so the binding has no child fields and getRoot returns that view.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnovia.safebox.R;
import com.alnovia.safebox.core.view.ItemTitleWithArrow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemMainPageTitleBinding implements ViewBinding {

    @NonNull
    private final ItemTitleWithArrow rootView;

    private ItemMainPageTitleBinding(@NonNull ItemTitleWithArrow rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ItemTitleWithArrow getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMainPageTitleBinding bind(@NonNull View rootView) {
        // With no children to look up, the only checks are this null check and the cast below,
        // which throws ClassCastException if the view is not an ItemTitleWithArrow.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemMainPageTitleBinding((ItemTitleWithArrow) rootView);
    }

    @NonNull
    public static ItemMainPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainPageTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below rather than by the inflater, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_page_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
