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
 * Holds the views of the activity_edit_bank_card layout, so callers do not repeat the lookups.
 * Instances come only from bind, which builds one only when every required view has been found.
 */
public final class ActivityEditBankCardBinding implements c_2 {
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
  public final MEditText metBankName;

  @o0_2
  public final MEditText metCardNum;

  @o0_2
  public final MEditText metName;

  @o0_2
  public final LinearLayout metNameView;

  @o0_2
  public final TextView privateNotice;

  @o0_2
  public final TextView tvBankCardNum;

  @o0_2
  public final TextView tvBankCardTypeEdit;

  @o0_2
  public final TextView tvBankName;

  @o0_2
  public final TextView tvBankcardType;

  @o0_2
  public final TextView tvLicense;

  @o0_2
  public final TextView tvName;

  @o0_2
  public final LinearLayout viewLayout;

  /**
   * Private so that bind, after checking every view, is the only way to create an instance.
   */
  private ActivityEditBankCardBinding(@o0_2 FrameLayout rootView,
      @o0_2 BottomRemoveBarBinding bottomRemoveBar, @o0_2 ConstraintLayout clTypeEdit,
      @o0_2 LinearLayout clTypeView, @o0_2 LinearLayout editLayout,
      @o0_2 ImageView ivViewPass, @o0_2 MEditText metBankName, @o0_2 MEditText metCardNum,
      @o0_2 MEditText metName, @o0_2 LinearLayout metNameView,
      @o0_2 TextView privateNotice, @o0_2 TextView tvBankCardNum,
      @o0_2 TextView tvBankCardTypeEdit, @o0_2 TextView tvBankName,
      @o0_2 TextView tvBankcardType, @o0_2 TextView tvLicense, @o0_2 TextView tvName,
      @o0_2 LinearLayout viewLayout) {
    this.rootView = rootView;
    this.bottomRemoveBar = bottomRemoveBar;
    this.clTypeEdit = clTypeEdit;
    this.clTypeView = clTypeView;
    this.editLayout = editLayout;
    this.ivViewPass = ivViewPass;
    this.metBankName = metBankName;
    this.metCardNum = metCardNum;
    this.metName = metName;
    this.metNameView = metNameView;
    this.privateNotice = privateNotice;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankCardTypeEdit = tvBankCardTypeEdit;
    this.tvBankName = tvBankName;
    this.tvBankcardType = tvBankcardType;
    this.tvLicense = tvLicense;
    this.tvName = tvName;
    this.viewLayout = viewLayout;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityEditBankCardBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityEditBankCardBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. The parent still supplies layout
    // params, and root stays the layout's own root rather than the parent that an attaching
    // inflate returns. The view is then added by hand below.
    View root = inflater.inflate(R.layout.activity_edit_bank_card, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityEditBankCardBinding bind(@o0_2 View rootView) {
    // id always holds the last id tried, so after a break it names the view that was absent.
    int id;
    // A null lookup jumps past the return to the throw below. Only the first missing id, in this
    // order, is reported, even when several are absent.
    missingId: {
      id = R.id.bottom_remove_bar;
      View bottomRemoveBar = d_2.a(rootView, id);
      if (bottomRemoveBar == null) {
        break missingId;
      }
      // The nested bar binding is built from the view found under bottom_remove_bar, not from
      // rootView.
      BottomRemoveBarBinding binding_bottomRemoveBar = BottomRemoveBarBinding.bind(bottomRemoveBar);

      id = R.id.cl_type_edit;
      // Each cast throws ClassCastException if the layout declares another view type under this
      // id.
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

      id = R.id.met_bank_name;
      MEditText metBankName = (MEditText) d_2.a(rootView, id);
      if (metBankName == null) {
        break missingId;
      }

      id = R.id.met_card_num;
      MEditText metCardNum = (MEditText) d_2.a(rootView, id);
      if (metCardNum == null) {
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

      id = R.id.tv_bank_card_num;
      TextView tvBankCardNum = (TextView) d_2.a(rootView, id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_type_edit;
      TextView tvBankCardTypeEdit = (TextView) d_2.a(rootView, id);
      if (tvBankCardTypeEdit == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = (TextView) d_2.a(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_type;
      TextView tvBankcardType = (TextView) d_2.a(rootView, id);
      if (tvBankcardType == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = (TextView) d_2.a(rootView, id);
      if (tvLicense == null) {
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

      // rootView has to be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityEditBankCardBinding((FrameLayout) rootView, binding_bottomRemoveBar,
          clTypeEdit, clTypeView, editLayout, ivViewPass, metBankName, metCardNum, metName,
          metNameView, privateNotice, tvBankCardNum, tvBankCardTypeEdit, tvBankName, tvBankcardType,
          tvLicense, tvName, viewLayout);
    }
    // Reached only through a break. The resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
