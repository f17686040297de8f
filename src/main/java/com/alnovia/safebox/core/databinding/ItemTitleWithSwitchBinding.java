/*
 * Binds the views of the title-with-switch item layout to typed fields: a start icon, a right-hand
 * switch and a title. inflate adds the layout's views into a caller-supplied parent and binds
 * against that parent, which becomes the root. bind resolves each child by id in a fixed order and
 * throws on the first one it cannot find. The private constructor keeps bind and inflate as the
 * only ways to create an instance.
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
import com.meizu.common.widget.Switch;

import java.util.Objects;

public final class ItemTitleWithSwitchBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final Switch switchRight;

    @NonNull
    public final TextView tvTitle;

    private ItemTitleWithSwitchBinding(@NonNull View rootView, @NonNull AppCompatImageView ivIcon, @NonNull Switch switchRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.switchRight = switchRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleWithSwitchBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id, so a failed lookup leaves id pointing at the view that
        // is missing.
        int id = R.id.iv_icon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.switch_right;
            Switch switchRight = ViewBindings.findChildViewById(rootView, id);
            if (switchRight != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new ItemTitleWithSwitchBinding(rootView, ivIcon, switchRight, tvTitle);
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the stored id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTitleWithSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is both the inflation target and the root that bind searches, so a null parent is
        // rejected with the message "parent" before inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.item_title_with_switch, parent);
        return ItemTitleWithSwitchBinding.bind(parent);
    }
}
