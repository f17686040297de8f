package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnovia.safebox.R;
import com.alnovia.safebox.core.view.MEditText;

import f.o0_2;
import f.q0_2;

import j3.c_2;
import j3.d_2;

/**
 * Holds the views of the activity_edit_license layout. bind fills every field and creates no
 * instance when any required view is missing.
 */
public final class ActivityEditLicenseBinding implements c_2 {
  @o0_2
  private final FrameLayout rootView;

  @o0_2
  public final BottomRemoveBarBinding bottomRemoveBar;

  @o0_2
  public final ConstraintLayout clTypeEdit;

  @o0_2
  public final LinearLayout clTypeView;

  @o0_2
  public final LinearLayout editLayout;

  @o0_2
  public final ImageView ivViewPass;

  @o0_2
  public final MEditText metLicenseNum;

  @o0_2
  public final LinearLayout metLicenseNumView;

  @o0_2
  public final TextView metLicenseNumViewValue;

  @o0_2
  public final MEditText metName;

  @o0_2
  public final LinearLayout metNameView;

  @o0_2
  public final TextView privateNotice;

  @o0_2
  public final TextView tvLicense;

  @o0_2
  public final TextView tvLicenseType;

  @o0_2
  public final TextView tvLicenseTypeEdit;

  @o0_2
  public final TextView tvName;

  @o0_2
  public final LinearLayout viewLayout;

  /**
   * Private, so only bind creates instances, once all views are known to exist.
   */
  private ActivityEditLicenseBinding(@o0_2 FrameLayout rootView,
      @o0_2 BottomRemoveBarBinding bottomRemoveBar, @o0_2 ConstraintLayout clTypeEdit,
      @o0_2 LinearLayout clTypeView, @o0_2 LinearLayout editLayout,
      @o0_2 ImageView ivViewPass, @o0_2 MEditText metLicenseNum,
      @o0_2 LinearLayout metLicenseNumView, @o0_2 TextView metLicenseNumViewValue,
      @o0_2 MEditText metName, @o0_2 LinearLayout metNameView,
      @o0_2 TextView privateNotice, @o0_2 TextView tvLicense, @o0_2 TextView tvLicenseType,
      @o0_2 TextView tvLicenseTypeEdit, @o0_2 TextView tvName,
      @o0_2 LinearLayout viewLayout) {
    this.rootView = rootView;
    this.bottomRemoveBar = bottomRemoveBar;
    this.clTypeEdit = clTypeEdit;
    this.clTypeView = clTypeView;
    this.editLayout = editLayout;
    this.ivViewPass = ivViewPass;
    this.metLicenseNum = metLicenseNum;
    this.metLicenseNumView = metLicenseNumView;
    this.metLicenseNumViewValue = metLicenseNumViewValue;
    this.metName = metName;
    this.metNameView = metNameView;
    this.privateNotice = privateNotice;
    this.tvLicense = tvLicense;
    this.tvLicenseType = tvLicenseType;
    this.tvLicenseTypeEdit = tvLicenseTypeEdit;
    this.tvName = tvName;
    this.viewLayout = viewLayout;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityEditLicenseBinding inflate(@o0_2 LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityEditLicenseBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own view, not the parent. Attaching is
    // done separately below, keeping the parent's layout params.
    View root = inflater.inflate(R.layout.activity_edit_license, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityEditLicenseBinding bind(@o0_2 View rootView) {
    // Updated before each lookup, so the error message can name the id that failed.
    int id;
    // Views are checked in this fixed order. The first null stops the checks and leads to the
    // throw, so later missing ids go unreported.
    missingId: {
      id = R.id.bottom_remove_bar;
      View bottomRemoveBar = d_2.a(rootView, id);
      if (bottomRemoveBar == null) {
        break missingId;
      }
      // The bottom bar gets its own binding, built from the view under bottom_remove_bar.
      BottomRemoveBarBinding binding_bottomRemoveBar = BottomRemoveBarBinding.bind(bottomRemoveBar);

      id = R.id.cl_type_edit;
      ConstraintLayout clTypeEdit = (ConstraintLayout) d_2.a(rootView, id);
      if (clTypeEdit == null) {
        break missingId;
      }

      id = R.id.cl_type_view;
      LinearLayout clTypeView = (LinearLayout) d_2.a(rootView, id);
      if (clTypeView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = (LinearLayout) d_2.a(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iv_view_pass;
      ImageView ivViewPass = (ImageView) d_2.a(rootView, id);
      if (ivViewPass == null) {
        break missingId;
      }

      id = R.id.met_license_num;
      MEditText metLicenseNum = (MEditText) d_2.a(rootView, id);
      if (metLicenseNum == null) {
        break missingId;
      }

      id = R.id.met_license_num_view;
      LinearLayout metLicenseNumView = (LinearLayout) d_2.a(rootView, id);
      if (metLicenseNumView == null) {
        break missingId;
      }

      id = R.id.met_license_num_view_value;
      // This value view is typed as TextView, while the number field above is an MEditText. A type
      // mismatch in the layout throws ClassCastException.
      TextView metLicenseNumViewValue = (TextView) d_2.a(rootView, id);
      if (metLicenseNumViewValue == null) {
        break missingId;
      }

      id = R.id.met_name;
      MEditText metName = (MEditText) d_2.a(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.met_name_view;
      LinearLayout metNameView = (LinearLayout) d_2.a(rootView, id);
      if (metNameView == null) {
        break missingId;
      }

      id = R.id.private_notice;
      TextView privateNotice = (TextView) d_2.a(rootView, id);
      if (privateNotice == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = (TextView) d_2.a(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_license_type;
      TextView tvLicenseType = (TextView) d_2.a(rootView, id);
      if (tvLicenseType == null) {
        break missingId;
      }

      id = R.id.tv_license_type_edit;
      TextView tvLicenseTypeEdit = (TextView) d_2.a(rootView, id);
      if (tvLicenseTypeEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = (LinearLayout) d_2.a(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout root, otherwise ClassCastException.
      return new ActivityEditLicenseBinding((FrameLayout) rootView, binding_bottomRemoveBar,
          clTypeEdit, clTypeView, editLayout, ivViewPass, metLicenseNum, metLicenseNumView,
          metLicenseNumViewValue, metName, metNameView, privateNotice, tvLicense, tvLicenseType,
          tvLicenseTypeEdit, tvName, viewLayout);
    }
    // Only a failed lookup gets here, and id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
