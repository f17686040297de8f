/*
 * Holds typed references to the six text views of the license detail layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which builds the layout and then calls
 * bind, or from bind on a view tree they already have. bind resolves every view once, so later
 * code reads fields instead of searching. A view that cannot be found stops binding with an
 * exception naming its resource ID.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;

public final class ActivityLicenseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLicenseNum;

  @NonNull
  public final TextView tvLicenseNumTag;

  @NonNull
  public final TextView tvLicenseType;

  @NonNull
  public final TextView tvLicenseTypeTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  private ActivityLicenseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLicenseNum, @NonNull TextView tvLicenseNumTag,
      @NonNull TextView tvLicenseType, @NonNull TextView tvLicenseTypeTag,
      @NonNull TextView tvName, @NonNull TextView tvNameTag) {
    this.rootView = rootView;
    this.tvLicenseNum = tvLicenseNum;
    this.tvLicenseNumTag = tvLicenseNumTag;
    this.tvLicenseType = tvLicenseType;
    this.tvLicenseTypeTag = tvLicenseTypeTag;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout params from a container and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and the root is attached separately
    // below, so the method returns the layout root either way. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_license_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. The block returns only when all six views are found.
    missingId: {
      id = R.id.tv_license_num;
      TextView tvLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNum == null) {
        break missingId;
      }

      id = R.id.tv_license_num_tag;
      TextView tvLicenseNumTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumTag == null) {
        break missingId;
      }

      id = R.id.tv_license_type;
      TextView tvLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseType == null) {
        break missingId;
      }

      id = R.id.tv_license_type_tag;
      TextView tvLicenseTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLicenseDetailBinding((ConstraintLayout) rootView, tvLicenseNum,
          tvLicenseNumTag, tvLicenseType, tvLicenseTypeTag, tvName, tvNameTag);
    }
    // Only a break reaches this line. getResourceName turns the int ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
