/*
 * Binds the main_item_common row: a LinearLayout root holding an image, a switch from the widget
 * library and two text views. The inflate overloads create the row and hand its root to bind. bind
 * looks up the four children by id and throws if any is absent, so every field of a returned
 * binding is non-null.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovia.safebox.R;
import com.meizu.common.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemCommonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNext;

    /**
     * The view with id switch1 must be this widget library Switch; the cast applied when
     * findChildViewById's result is assigned throws ClassCastException otherwise.
     */
    @NonNull
    public final Switch switch1;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private MainItemCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
            @NonNull Switch switch1, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.switch1 = switch1;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainItemCommonBinding bind(@NonNull View rootView) {
        // Lookups go in a fixed order and id is updated before each one, so a failure reports the
        // first missing view. For example, if iv_next and switch1 exist but tv_description does
        // not, the message names tv_description.
        int id = R.id.iv_next;
        ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
        if (ivNext != null) {
            id = R.id.switch1;
            Switch switch1 = ViewBindings.findChildViewById(rootView, id);
            if (switch1 != null) {
                id = R.id.tv_description;
                TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvDescription != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new MainItemCommonBinding((LinearLayout) rootView, ivNext, switch1,
                                tvDescription, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the row is attached by the addView below when
        // requested, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.main_item_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
