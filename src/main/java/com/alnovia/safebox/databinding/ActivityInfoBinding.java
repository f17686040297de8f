package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alnovia.safebox.R;
import com.meizu.safe.newpermission.ui.widget.MzViewPager;

import f.o0_2;
import f.q0_2;

import j3.c_2;
import j3.d_2;

/**
 * Holds the views of the activity_info layout. viewPagerLayout is the root itself, so only
 * viewPager can be missing.
 */
public final class ActivityInfoBinding implements c_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final MzViewPager viewPager;

  @o0_2
  public final LinearLayout viewPagerLayout;

  private ActivityInfoBinding(@o0_2 LinearLayout rootView, @o0_2 MzViewPager viewPager,
      @o0_2 LinearLayout viewPagerLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityInfoBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityInfoBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming view_pager when it is missing. A root that is not a
   * LinearLayout throws ClassCastException.
   */
  @o0_2
  public static ActivityInfoBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      MzViewPager viewPager = (MzViewPager) d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Not looked up, so it can never be missing. It is the same object that getRoot returns.
      LinearLayout viewPagerLayout = (LinearLayout) rootView;

      return new ActivityInfoBinding((LinearLayout) rootView, viewPager, viewPagerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
