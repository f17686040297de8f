/*
 * Wraps the activity_bank_card_detail layout, a ConstraintLayout whose single bound child is a
 * BankCardView. inflate builds the tree and calls bind, which requires that child to be present
 * and otherwise throws with its resource name.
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

public final class ActivityBankCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankCardView bankCardView;

  private ActivityBankCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankCardView bankCardView) {
    this.rootView = rootView;
    this.bankCardView = bankCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true parent must be non-null, as addView is called on it; otherwise
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bank_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a missing view always reports bank_card_view.
    missingId: {
      id = R.id.bank_card_view;
      BankCardView bankCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ActivityBankCardDetailBinding((ConstraintLayout) rootView, bankCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
