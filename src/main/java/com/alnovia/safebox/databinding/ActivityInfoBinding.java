/*
 * Binds the info layout, whose root is a LinearLayout holding a pager view under view_pager.
 * inflate creates the tree, and bind checks for the pager only, throwing with its id if it is
 * absent.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alnovia.safebox.R;
import com.meizu.safe.newpermission.ui.widget.MzViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MzViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerLayout;

  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull MzViewPager viewPager,
      @NonNull LinearLayout viewPagerLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      MzViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself serves as viewPagerLayout, so no lookup is made for it, and this field and
      // getRoot return the same object.
      LinearLayout viewPagerLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already thrown ClassCastException at the cast above,
      // before this constructor runs.
      return new ActivityInfoBinding((LinearLayout) rootView, viewPager, viewPagerLayout);
    }
    // With only one lookup, id can only be view_pager when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
