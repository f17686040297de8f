/*
 * Binds the remote_list_item_type_with_name_num_v row, a LinearLayout root with a title and two
 * content text views. It uses the same field names, child ids and lookup order as
 * RemoteListItemTypeWithNameNumBinding, but inflates its own layout resource. The inflate
 * overloads create the row and pass its root to bind, which throws on the first child it cannot
 * find.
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

public final class RemoteListItemTypeWithNameNumVBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContentLeft;

    @NonNull
    public final TextView tvContentRight;

    @NonNull
    public final TextView tvTitle;

    private RemoteListItemTypeWithNameNumVBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContentLeft, @NonNull TextView tvContentRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContentLeft = tvContentLeft;
        this.tvContentRight = tvContentRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RemoteListItemTypeWithNameNumVBinding bind(@NonNull View rootView) {
        // The three lookups run left content, right content, then title, updating id each time. If
        // tv_content_left is missing, the message names it, and the other two are never searched.
        int id = R.id.tv_content_left;
        TextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvContentLeft != null) {
            id = R.id.tv_content_right;
            TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
            if (tvContentRight != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // The root is cast to LinearLayout, so a root view of any other type makes
                    // bind throw ClassCastException here.
                    return new RemoteListItemTypeWithNameNumVBinding((LinearLayout) rootView, tvContentLeft,
                            tvContentRight, tvTitle);
                }
            }
        }
        // Reached on any failed lookup; no binding with a missing field is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RemoteListItemTypeWithNameNumVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteListItemTypeWithNameNumVBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so attachment depends only on attachToParent. With it set to true,
        // the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.remote_list_item_type_with_name_num_v, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
