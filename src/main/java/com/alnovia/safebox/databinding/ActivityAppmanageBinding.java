/*
 * Wraps the activity_appmanage layout, a ConstraintLayout whose only bound child is an app list
 * recycler view. inflate builds the view tree and passes it to bind, which checks for that one
 * child and fails with the missing ID's resource name if it is absent.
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

import flyme.support.v7.widget.MzRecyclerView;

public final class ActivityAppmanageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MzRecyclerView rvAppList;

  private ActivityAppmanageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MzRecyclerView rvAppList) {
    this.rootView = rootView;
    this.rvAppList = rvAppList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_appmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppmanageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is one lookup, so a break here always reports rv_app_list.
    missingId: {
      id = R.id.rv_app_list;
      MzRecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAppmanageBinding((ConstraintLayout) rootView, rvAppList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
