/*
 * Binds the views of the titled edit-text layout to typed fields: the input field, a delete icon,
 * the field's container, a length label and a title. The inflated root must be a LinearLayout,
 * which getRoot returns. inflate builds the view tree, optionally adds it to a parent, and then
 * calls bind. bind checks the five children in a fixed order and throws on the first one that is
 * missing.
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

public final class LayoutEditTextBinding implements ViewBinding {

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

    @NonNull
    public final TextView tvTitle;

    private LayoutEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlEditText, @NonNull TextView tvLength, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivDelete = ivDelete;
        this.rlEditText = rlEditText;
        this.tvLength = tvLength;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is returned detached and gets
        // default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent's layout params
        // without adding the view; attaching is done separately below. A true attachToParent
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutEditTextBinding.bind(root);
    }

    @NonNull
    public static LayoutEditTextBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the exception after the chain names
        // the first view that is absent.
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
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The cast requires rootView to be a LinearLayout; any other view type
                            // fails here with a ClassCastException even when all children are
                            // present.
                            return new LayoutEditTextBinding((LinearLayout) rootView, editText, ivDelete, rlEditText, tvLength, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
