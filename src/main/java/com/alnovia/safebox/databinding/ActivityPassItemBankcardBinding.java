/*
 * Binds a list item layout whose root is a FrameLayout holding arrow and icon images, an
 * AnimCheckBox, a selection FrameLayout and four text views. inflate creates the layout and passes
 * its root to bind, which finds each view in a fixed order and stores it in a final field. Callers
 * that already have an item view call bind directly. The first view that cannot be found ends
 * binding with an exception carrying its resource name.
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

public final class ActivityPassItemBankcardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Looked up by the platform ID android.R.id.checkbox rather than an app ID.
   */
  @NonNull
  public final AnimCheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final TextView tvAccount;

  /**
   * Unlike the item bound by ActivityPassItemBinding, this layout has tv_account2 and tv_title_tip
   * and has no icon text view.
   */
  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  private ActivityPassItemBankcardBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull AnimCheckBox checkbox, @NonNull ImageView icon, @NonNull FrameLayout selectLayout,
      @NonNull TextView tvAccount, @NonNull TextView tvAccount2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.icon = icon;
    this.selectLayout = selectLayout;
    this.tvAccount = tvAccount;
    this.tvAccount2 = tvAccount2;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassItemBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassItemBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView below, so the returned
    // view is always the item root. Passing attachToParent as true with a null parent fails.
    View root = inflater.inflate(R.layout.activity_pass_item_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassItemBankcardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // tv_account2 is absent, the first five lookups pass and the message names tv_account2.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // checkbox and icon come from android.R.id, so the layout must give these two views the
      // platform IDs.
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

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ActivityPassItemBankcardBinding((FrameLayout) rootView, arrow, checkbox, icon,
          selectLayout, tvAccount, tvAccount2, tvTitle, tvTitleTip);
    }
    // getResourceName resolves the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
