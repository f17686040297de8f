/*
 * Binds the layout_bank_card layout, which is inflated straight into a parent the caller supplies
 * instead of producing a standalone root. inflate lets the inflater attach the layout's views to
 * parent and then runs bind on parent itself. As a result, getRoot returns that parent and all
 * nine child views are searched for beneath it. bind checks each required id in turn and throws on
 * the first one it cannot find.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnovia.safebox.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class LayoutBankCardBinding implements ViewBinding {

    /**
     * Not a view created by this layout but the container passed to bind; for a binding made by
     * inflate it is the parent the layout was inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox cbPasswordShow;

    @NonNull
    public final TextView tvBankCardNum;

    @NonNull
    public final TextView tvBankCardNumTag;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNameTag;

    @NonNull
    public final TextView tvBankTypeTag;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTag;

    private LayoutBankCardBinding(@NonNull View rootView, @NonNull CheckBox cbPasswordShow,
            @NonNull TextView tvBankCardNum, @NonNull TextView tvBankCardNumTag,
            @NonNull TextView tvBankName, @NonNull TextView tvBankNameTag,
            @NonNull TextView tvBankTypeTag, @NonNull TextView tvCardType,
            @NonNull TextView tvName, @NonNull TextView tvNameTag) {
        this.rootView = rootView;
        this.cbPasswordShow = cbPasswordShow;
        this.tvBankCardNum = tvBankCardNum;
        this.tvBankCardNumTag = tvBankCardNumTag;
        this.tvBankName = tvBankName;
        this.tvBankNameTag = tvBankNameTag;
        this.tvBankTypeTag = tvBankTypeTag;
        this.tvCardType = tvCardType;
        this.tvName = tvName;
        this.tvNameTag = tvNameTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBankCardBinding bind(@NonNull View rootView) {
        // Each step stores its id before the lookup, so on failure id names the missing view. For
        // example, if tv_bank_card_num, its tag and tv_bank_name are found but tv_bank_name_tag is
        // not, the error names tv_bank_name_tag and the remaining four are never searched.
        int id = R.id.cb_password_show;
        CheckBox cbPasswordShow = ViewBindings.findChildViewById(rootView, id);
        if (cbPasswordShow != null) {
            id = R.id.tv_bank_card_num;
            TextView tvBankCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBankCardNum != null) {
                id = R.id.tv_bank_card_num_tag;
                TextView tvBankCardNumTag = ViewBindings.findChildViewById(rootView, id);
                if (tvBankCardNumTag != null) {
                    id = R.id.tv_bank_name;
                    TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
                    if (tvBankName != null) {
                        id = R.id.tv_bank_name_tag;
                        TextView tvBankNameTag = ViewBindings.findChildViewById(rootView, id);
                        if (tvBankNameTag != null) {
                            id = R.id.tv_bank_type_tag;
                            TextView tvBankTypeTag = ViewBindings.findChildViewById(rootView, id);
                            if (tvBankTypeTag != null) {
                                id = R.id.tv_card_type;
                                TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
                                if (tvCardType != null) {
                                    id = R.id.tv_name;
                                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                                    if (tvName != null) {
                                        id = R.id.tv_name_tag;
                                        TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
                                        if (tvNameTag != null) {
                                            return new LayoutBankCardBinding(rootView, cbPasswordShow,
                                                    tvBankCardNum, tvBankCardNumTag, tvBankName,
                                                    tvBankNameTag, tvBankTypeTag, tvCardType,
                                                    tvName, tvNameTag);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the int id into its full resource name for the message; no partial binding is ever
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutBankCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because the layout yields no root of its own to return; a null parent
        // fails here with a message naming it.
        Objects.requireNonNull(parent, "parent");
        // Because parent is non-null, the two-argument inflate attaches the inflated views to it,
        // so no separate addView step is needed.
        inflater.inflate(R.layout.layout_bank_card, parent);
        // Binding on parent means the lookups cover every view inside it, not only the ones just
        // inflated.
        return bind(parent);
    }
}
