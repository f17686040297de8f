/*
 * Binds the views of the edit-text layout without a title to typed fields: the input field, a
 * delete icon, the field's container and a length label. The inflated root must be a LinearLayout.
 * inflate builds the view tree, optionally adds it to a parent, and then calls bind. bind checks
 * the four children in a fixed order and throws on the first one that is missing.
 */
package com.alnovia.safebox.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.core.R;

public final class LayoutEditTextOnlyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RelativeLayout rlEditText;

    @NonNull
    public final TextView tvLength;

    private LayoutEditTextOnlyBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlEditText, @NonNull TextView tvLength) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivDelete = ivDelete;
        this.rlEditText = rlEditText;
        this.tvLength = tvLength;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the caller must add the
        // returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditTextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching; when attachToParent is true, parent is
        // used for layout params and then receives the view through addView, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.layout_edit_text_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutEditTextOnlyBinding.bind(root);
    }

    @NonNull
    public static LayoutEditTextOnlyBinding bind(@NonNull View rootView) {
        // Updating id before each lookup lets the exception report exactly which required view is
        // missing.
        int id = R.id.edit_text;
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete != null) {
                id = R.id.rl_edit_text;
                RelativeLayout rlEditText = ViewBindings.findChildViewById(rootView, id);
                if (rlEditText != null) {
                    id = R.id.tv_length;
                    TextView tvLength = ViewBindings.findChildViewById(rootView, id);
                    if (tvLength != null) {
                        // rootView is cast to LinearLayout, so binding a root of another type
                        // throws a ClassCastException.
                        return new LayoutEditTextOnlyBinding((LinearLayout) rootView, editText, ivDelete, rlEditText, tvLength);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
