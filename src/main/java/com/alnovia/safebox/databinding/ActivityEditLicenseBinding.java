/*
 * Binds the license editing layout. inflate creates the view tree from its layout resource and
 * passes the root to bind, which fetches every required child by id and stores them, through the
 * private constructor, in final public fields. An existing tree can go straight to bind. A missing
 * id ends the lookup with a NullPointerException naming that id, so callers either get a binding
 * with all views set or no binding at all.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditLicenseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the other fields, this is another binding object, built in bind from the view under
   * bottom_remove_bar.
   */
  @NonNull
  public final BottomRemoveBarBinding bottomRemoveBar;

  @NonNull
  public final ConstraintLayout clTypeEdit;

  @NonNull
  public final LinearLayout clTypeView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView ivViewPass;

  @NonNull
  public final MEditText metLicenseNum;

  @NonNull
  public final LinearLayout metLicenseNumView;

  /**
   * Found by searching from the root, not from metLicenseNumView, so bind does not check that this
   * view sits inside that layout.
   */
  @NonNull
  public final TextView metLicenseNumViewValue;

  @NonNull
  public final MEditText metName;

  @NonNull
  public final LinearLayout metNameView;

  @NonNull
  public final TextView privateNotice;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvLicenseType;

  @NonNull
  public final TextView tvLicenseTypeEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Stores exactly the references bind found and does no checks itself, so it must be called only
   * after every lookup has succeeded.
   */
  private ActivityEditLicenseBinding(@NonNull FrameLayout rootView,
      @NonNull BottomRemoveBarBinding bottomRemoveBar, @NonNull ConstraintLayout clTypeEdit,
      @NonNull LinearLayout clTypeView, @NonNull LinearLayout editLayout,
      @NonNull ImageView ivViewPass, @NonNull MEditText metLicenseNum,
      @NonNull LinearLayout metLicenseNumView, @NonNull TextView metLicenseNumViewValue,
      @NonNull MEditText metName, @NonNull LinearLayout metNameView,
      @NonNull TextView privateNotice, @NonNull TextView tvLicense, @NonNull TextView tvLicenseType,
      @NonNull TextView tvLicenseTypeEdit, @NonNull TextView tvName,
      @NonNull LinearLayout viewLayout) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and its root layout params are
   * left to whoever adds it.
   */
  @NonNull
  public static ActivityEditLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root. Attaching,
    // when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_edit_license, parent, false);
    // parent is @Nullable, but passing true with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityEditLicenseBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup and stays in scope after the block, so the failure path
    // can name it.
    int id;
    missingId: {
      // Setting id before each lookup keeps the reported id in step with the lookup that failed. A
      // lookup added without this step would report the id checked before it.
      id = R.id.bottom_remove_bar;
      View bottomRemoveBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomRemoveBar == null) {
        break missingId;
      }
      BottomRemoveBarBinding binding_bottomRemoveBar = BottomRemoveBarBinding.bind(bottomRemoveBar);

      id = R.id.cl_type_edit;
      ConstraintLayout clTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (clTypeEdit == null) {
        break missingId;
      }

      id = R.id.cl_type_view;
      LinearLayout clTypeView = ViewBindings.findChildViewById(rootView, id);
      if (clTypeView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iv_view_pass;
      ImageView ivViewPass = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPass == null) {
        break missingId;
      }

      id = R.id.met_license_num;
      MEditText metLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (metLicenseNum == null) {
        break missingId;
      }

      id = R.id.met_license_num_view;
      LinearLayout metLicenseNumView = ViewBindings.findChildViewById(rootView, id);
      if (metLicenseNumView == null) {
        break missingId;
      }

      id = R.id.met_license_num_view_value;
      TextView metLicenseNumViewValue = ViewBindings.findChildViewById(rootView, id);
      if (metLicenseNumViewValue == null) {
        break missingId;
      }

      id = R.id.met_name;
      MEditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.met_name_view;
      LinearLayout metNameView = ViewBindings.findChildViewById(rootView, id);
      if (metNameView == null) {
        break missingId;
      }

      id = R.id.private_notice;
      TextView privateNotice = ViewBindings.findChildViewById(rootView, id);
      if (privateNotice == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_license_type;
      TextView tvLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseType == null) {
        break missingId;
      }

      id = R.id.tv_license_type_edit;
      TextView tvLicenseTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseTypeEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reachable only when every check has passed. The root cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityEditLicenseBinding((FrameLayout) rootView, binding_bottomRemoveBar,
          clTypeEdit, clTypeView, editLayout, ivViewPass, metLicenseNum, metLicenseNumView,
          metLicenseNumViewValue, metName, metNameView, privateNotice, tvLicense, tvLicenseType,
          tvLicenseTypeEdit, tvName, viewLayout);
    }
    // Reached only by a break. Lookups run top to bottom, so if met_name and tv_name are both
    // absent, id holds met_name and the message names it in package:id/met_name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return of bind true: no binding with a null field can
    // escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
