package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovia.safebox.R;
import com.alnovia.safebox.core.view.MEditText;

import f.o0_2;
import f.q0_2;

import j3.c_2;
import j3.d_2;

/**
 * Holds the views of the activity_edit_website layout. Every field is required, and bind throws
 * rather than leave one null.
 */
public final class ActivityEditWebsiteBinding implements c_2 {
  @o0_2
  private final FrameLayout rootView;

  @o0_2
  public final BottomRemoveBarBinding bottomRemoveBar;

  @o0_2
  public final LinearLayout editLayout;

  @o0_2
  public final ImageView ivViewPass;

  @o0_2
  public final MEditText metName;

  @o0_2
  public final MEditText metPassowrd;

  @o0_2
  public final TextView tvName;

  @o0_2
  public final TextView tvPassowrd;

  @o0_2
  public final LinearLayout viewLayout;

  /**
   * Private: bind is the only caller, and it passes views it has checked for null.
   */
  private ActivityEditWebsiteBinding(@o0_2 FrameLayout rootView,
      @o0_2 BottomRemoveBarBinding bottomRemoveBar, @o0_2 LinearLayout editLayout,
      @o0_2 ImageView ivViewPass, @o0_2 MEditText metName, @o0_2 MEditText metPassowrd,
      @o0_2 TextView tvName, @o0_2 TextView tvPassowrd, @o0_2 LinearLayout viewLayout) {
    this.rootView = rootView;
    this.bottomRemoveBar = bottomRemoveBar;
    this.editLayout = editLayout;
    this.ivViewPass = ivViewPass;
    this.metName = metName;
    this.metPassowrd = metPassowrd;
    this.tvName = tvName;
    this.tvPassowrd = tvPassowrd;
    this.viewLayout = viewLayout;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityEditWebsiteBinding inflate(@o0_2 LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityEditWebsiteBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own view. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityEditWebsiteBinding bind(@o0_2 View rootView) {
    // Holds the id being looked up, so that a break reports the missing one.
    int id;
    // The first null lookup ends the block and skips to the throw, so only one missing id is
    // named.
    missingId: {
      id = R.id.bottom_remove_bar;
      View bottomRemoveBar = d_2.a(rootView, id);
      if (bottomRemoveBar == null) {
        break missingId;
      }
      BottomRemoveBarBinding binding_bottomRemoveBar = BottomRemoveBarBinding.bind(bottomRemoveBar);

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

      id = R.id.met_name;
      MEditText metName = (MEditText) d_2.a(rootView, id);
      if (metName == null) {
        break missingId;
      }

      // The ids met_passowrd and tv_passowrd are used with that spelling. Renaming one side alone
      // breaks the lookup.
      id = R.id.met_passowrd;
      MEditText metPassowrd = (MEditText) d_2.a(rootView, id);
      if (metPassowrd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passowrd;
      TextView tvPassowrd = (TextView) d_2.a(rootView, id);
      if (tvPassowrd == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = (LinearLayout) d_2.a(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the root is a FrameLayout.
      return new ActivityEditWebsiteBinding((FrameLayout) rootView, binding_bottomRemoveBar,
          editLayout, ivViewPass, metName, metPassowrd, tvName, tvPassowrd, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
