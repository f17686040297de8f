/*
 * Binds a list item layout rooted at a LinearLayout, holding arrow and icon images, an
 * AnimCheckBox, an icon text view, a selection FrameLayout, and account and title text views. bind
 * resolves these in a fixed order into final fields, and inflate creates the layout and then calls
 * bind. Binding fails with an exception naming the first view it could not find.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;
import com.meizu.common.widget.AnimCheckBox;

public final class ActivityPassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AnimCheckBox checkbox;

  @NonNull
  public final ImageView icon;

  /**
   * Text view with ID icon_text; neither the bankcard nor the license item binding has this field.
   */
  @NonNull
  public final TextView iconText;

  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTitle;

  private ActivityPassItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull AnimCheckBox checkbox, @NonNull ImageView icon, @NonNull TextView iconText,
      @NonNull FrameLayout selectLayout, @NonNull TextView tvAccount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.icon = icon;
    this.iconText = iconText;
    this.selectLayout = selectLayout;
    this.tvAccount = tvAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attachment, if requested, is done by addView below
    // so the item root is what gets bound and returned, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_pass_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id, so a break carries the missing view's ID out of the
    // block. For example, if icon_text is absent, arrow, checkbox and icon are found and the
    // message names icon_text.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // checkbox and icon use the platform IDs from android.R.id, not the app's R.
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

      id = R.id.icon_text;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the bankcard and license items, whose roots
      // are FrameLayouts.
      return new ActivityPassItemBinding((LinearLayout) rootView, arrow, checkbox, icon, iconText,
          selectLayout, tvAccount, tvTitle);
    }
    // Reached only through a break; the resource name of id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
