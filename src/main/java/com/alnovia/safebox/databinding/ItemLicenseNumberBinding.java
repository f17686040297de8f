/*
 * Holds direct references to the views of the item_license_number layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind can also take a root inflated elsewhere. It finds each required child by id and
 * throws on the first one it cannot find, so a returned binding has all six child fields set, and
 * getRoot returns the CardView that holds them.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alnovia.safebox.R;
import com.meizu.common.widget.AnimCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLicenseNumberBinding implements ViewBinding {

    /**
     * bind casts the passed view to CardView, so the layout's top element must be a CardView or
     * the cast throws ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CheckBox cbPasswordShow;

    /**
     * Found under the framework id android.R.id.checkbox rather than an app id.
     */
    @NonNull
    public final AnimCheckBox checkbox;

    @NonNull
    public final TextView tvBankcardType;

    @NonNull
    public final TextView tvLicenseNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTag;

    private ItemLicenseNumberBinding(@NonNull CardView root, @NonNull CheckBox cbPasswordShow,
            @NonNull AnimCheckBox checkbox, @NonNull TextView tvBankcardType, @NonNull TextView tvLicenseNum,
            @NonNull TextView tvName, @NonNull TextView tvNameTag) {
        this.rootView = root;
        this.cbPasswordShow = cbPasswordShow;
        this.checkbox = checkbox;
        this.tvBankcardType = tvBankcardType;
        this.tvLicenseNum = tvLicenseNum;
        this.tvName = tvName;
        this.tvNameTag = tvNameTag;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLicenseNumberBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and id is overwritten before each search, so when a step
        // fails id still names that view; the exception below reports the first missing one and
        // later views are never searched.
        int id = R.id.cb_password_show;
        CheckBox cbPasswordShow = ViewBindings.findChildViewById(rootView, id);
        if (cbPasswordShow != null) {
            id = android.R.id.checkbox;
            AnimCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox != null) {
                id = R.id.tv_bankcard_type;
                TextView tvBankcardType = ViewBindings.findChildViewById(rootView, id);
                if (tvBankcardType != null) {
                    id = R.id.tv_license_num;
                    TextView tvLicenseNum = ViewBindings.findChildViewById(rootView, id);
                    if (tvLicenseNum != null) {
                        id = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = R.id.tv_name_tag;
                            TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
                            if (tvNameTag != null) {
                                return new ItemLicenseNumberBinding((CardView) rootView, cbPasswordShow,
                                        checkbox, tvBankcardType, tvLicenseNum, tvName, tvNameTag);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, so a missing android.R.id.checkbox is reported as
        // android:id/checkbox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemLicenseNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLicenseNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for it; attaching is left
        // to the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_license_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
