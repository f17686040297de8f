/*
 * Binds the item_bank_card layout, a ConstraintLayout root with a BankCardView and an
 * AnimCheckBox. bind finds the card view and then the checkbox, recording each ID before its
 * lookup. The single throw after the labeled block therefore reports the first missing one. On
 * success the returned binding has both public fields set.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;
import com.alnovia.safebox.view.BankCardView;
import com.meizu.common.widget.AnimCheckBox;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankCardView bankCardView;

  /**
   * This uses the platform ID android.R.id.checkbox, the same ID ItemAccountBinding.checkbox uses,
   * and is likewise typed as AnimCheckBox.
   */
  @NonNull
  public final AnimCheckBox checkbox;

  private ItemBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankCardView bankCardView, @NonNull AnimCheckBox checkbox) {
    this.rootView = rootView;
    this.bankCardView = bankCardView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bank_card_view;
      BankCardView bankCardView = ViewBindings.findChildViewById(rootView, R.id.bank_card_view);
      if (bankCardView == null) {
        break missingId;
      }

      // If the card view was found but this lookup fails, id is left at android.R.id.checkbox and
      // the message names it under the android package.
      id = android.R.id.checkbox;
      AnimCheckBox checkbox = ViewBindings.findChildViewById(rootView, android.R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBankCardBinding((ConstraintLayout) rootView, bankCardView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
