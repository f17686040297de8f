/*
 * Binds the footer_main_view layout, which nests a header view and two ItemTitleWithArrow rows.
 * bind first finds the header view and immediately delegates to HeaderMainPageListBinding.bind, so
 * the header's title is reachable as headerLayout.tvTitle. It then finds the two rows. A missing
 * view ends the labeled block, and the throw names the ID that was last set.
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
import com.alnovia.safebox.core.view.ItemTitleWithArrow;

public final class FooterMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the binding for the nested header view, not the view itself. Its getRoot gives the
   * header's ConstraintLayout.
   */
  @NonNull
  public final HeaderMainPageListBinding headerLayout;

  @NonNull
  public final ItemTitleWithArrow itwaBankCard;

  @NonNull
  public final ItemTitleWithArrow itwaLicense;

  private FooterMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderMainPageListBinding headerLayout,
      @NonNull ItemTitleWithArrow itwaBankCard, @NonNull ItemTitleWithArrow itwaLicense) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.itwaBankCard = itwaBankCard;
    this.itwaLicense = itwaLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMainViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining checks. A header lacking tv_title therefore
      // throws from HeaderMainPageListBinding with that ID, even if the footer's own rows are also
      // missing. That call also requires the header view to be a ConstraintLayout.
      HeaderMainPageListBinding binding_headerLayout = HeaderMainPageListBinding.bind(headerLayout);

      id = R.id.itwa_bank_card;
      ItemTitleWithArrow itwaBankCard = ViewBindings.findChildViewById(rootView, R.id.itwa_bank_card);
      if (itwaBankCard == null) {
        break missingId;
      }

      id = R.id.itwa_license;
      ItemTitleWithArrow itwaLicense = ViewBindings.findChildViewById(rootView, R.id.itwa_license);
      if (itwaLicense == null) {
        break missingId;
      }

      // The cast requires the footer root to be a ConstraintLayout.
      return new FooterMainViewBinding((ConstraintLayout) rootView, binding_headerLayout,
          itwaBankCard, itwaLicense);
    }
    // id holds header_layout, itwa_bank_card or itwa_license, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
