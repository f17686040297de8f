/*
 * Binds the item_account layout: a CardView root holding four TextViews, the CheckBox
 * cbPasswordShow, an AnimCheckBox and a ConstraintLayout Barrier. bind checks all seven children
 * in a fixed order, setting id before each lookup. The throw after the labeled block then names
 * the first child that is absent. Only when every child is present is the binding built.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;
import com.meizu.common.widget.AnimCheckBox;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Barrier is an invisible ConstraintLayout helper. Because it carries an ID it is still a
   * required view here, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbPasswordShow;

  /**
   * The view under android.R.id.checkbox must be an AnimCheckBox or a subclass of it. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AnimCheckBox checkbox;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordTitle;

  private ItemAccountBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull CheckBox cbPasswordShow, @NonNull AnimCheckBox checkbox,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountTitle, @NonNull TextView tvPassword,
      @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbPasswordShow = cbPasswordShow;
    this.checkbox = checkbox;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvPassword = tvPassword;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cb_password_show;
      CheckBox cbPasswordShow = ViewBindings.findChildViewById(rootView, R.id.cb_password_show);
      if (cbPasswordShow == null) {
        break missingId;
      }

      // This is a platform ID rather than an app ID, so getResourceName reports it under the
      // android package, as android:id/checkbox.
      id = android.R.id.checkbox;
      AnimCheckBox checkbox = ViewBindings.findChildViewById(rootView, android.R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, R.id.tv_account_title);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, R.id.tv_password);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, R.id.tv_password_title);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView.
      return new ItemAccountBinding((CardView) rootView, barrier, cbPasswordShow, checkbox,
          tvAccount, tvAccountTitle, tvPassword, tvPasswordTitle);
    }
    // id names the first of the seven lookups that returned null; later checks never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
