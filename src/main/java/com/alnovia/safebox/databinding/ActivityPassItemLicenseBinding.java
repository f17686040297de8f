/*
 * Binds a license list item layout, a FrameLayout root holding arrow and icon images, an
 * AnimCheckBox, a selection FrameLayout and three text views. inflate builds the layout and calls
 * bind, and bind can also wrap an existing view tree. bind searches for each view in a fixed
 * order, stores the results in final fields, and throws with the resource name of the first view
 * it cannot find.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;
import com.meizu.common.widget.AnimCheckBox;

public final class ActivityPassItemLicenseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AnimCheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final TextView tvAccount;

  /**
   * Second account text view. This layout has tv_account2 like the bankcard item, but it has no
   * tv_title_tip.
   */
  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvTitle;

  private ActivityPassItemLicenseBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull AnimCheckBox checkbox, @NonNull ImageView icon, @NonNull FrameLayout selectLayout,
      @NonNull TextView tvAccount, @NonNull TextView tvAccount2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.icon = icon;
    this.selectLayout = selectLayout;
    this.tvAccount = tvAccount;
    this.tvAccount2 = tvAccount2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does so below when requested, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pass_item_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassItemLicenseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports exactly the view that failed. For
    // example, if tv_title alone is absent, six lookups pass and the message names tv_title.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // checkbox and icon are matched by platform IDs from android.R.id.
      id = android.R.id.checkbox;
      AnimCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.select_layout;
      FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account2;
      TextView tvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityPassItemLicenseBinding((FrameLayout) rootView, arrow, checkbox, icon,
          selectLayout, tvAccount, tvAccount2, tvTitle);
    }
    // Only a failed lookup reaches this line; getResourceName converts the failing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
