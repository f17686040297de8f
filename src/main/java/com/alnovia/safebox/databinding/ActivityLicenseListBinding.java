/*
 * Binds the license list layout, a ConstraintLayout root holding an EmptyView, a FrameLayout, an
 * MzRecyclerView and an AppCompatTextView. inflate builds the layout and hands its root to bind,
 * which looks up each of the four views in turn and keeps them in final fields. bind can also wrap
 * a tree inflated elsewhere. A lookup that finds nothing ends binding with an exception carrying
 * that view's resource name.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;
import com.meizu.common.widget.EmptyView;

import flyme.support.v7.widget.MzRecyclerView;

public final class ActivityLicenseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flSelectedType;

  @NonNull
  public final MzRecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSelectType;

  private ActivityLicenseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull FrameLayout flSelectedType,
      @NonNull MzRecyclerView rvList, @NonNull AppCompatTextView tvSelectType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flSelectedType = flSelectedType;
    this.rvList = rvList;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachment is asked for, it happens through
    // addView, so the method still returns the inflated root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_license_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported. For example, if both empty_view and rv_list
    // are absent, the message names empty_view because it is checked first.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_selected_type;
      FrameLayout flSelectedType = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedType == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MzRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      AppCompatTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityLicenseListBinding((ConstraintLayout) rootView, emptyView,
          flSelectedType, rvList, tvSelectType);
    }
    // Only breaks land here, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
