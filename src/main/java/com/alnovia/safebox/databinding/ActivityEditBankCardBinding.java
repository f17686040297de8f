/*
 * Connects the bank-card editing layout to typed view references. The inflate overloads build the
 * view tree from the layout resource and hand the root to bind. bind looks up each required child
 * by id in a fixed order and passes them to the private constructor, which keeps them in final
 * fields. Callers that already have a view tree can call bind directly. The first absent id stops
 * the lookup with an exception, so a partly filled binding is never returned.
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

public final class ActivityEditBankCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a nested binding, not a plain View: bind wraps the view found under bottom_remove_bar
   * with BottomRemoveBarBinding.bind, and the bar's own children are reached through that object.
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

  /**
   * findChildViewById is generic, so the cast to MEditText happens at the assignment in bind. A
   * layout that puts another view type under this id fails there with ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final MEditText metBankName;

  @NonNull
  public final MEditText metCardNum;

  @NonNull
  public final MEditText metName;

  @NonNull
  public final LinearLayout metNameView;

  @NonNull
  public final TextView privateNotice;

  @NonNull
  public final TextView tvBankCardNum;

  @NonNull
  public final TextView tvBankCardTypeEdit;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankcardType;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Arguments are matched by position, and many share the TextView type, so reordering the call in
   * bind would still compile but wire fields to the wrong views.
   */
  private ActivityEditBankCardBinding(@NonNull FrameLayout rootView,
      @NonNull BottomRemoveBarBinding bottomRemoveBar, @NonNull ConstraintLayout clTypeEdit,
      @NonNull LinearLayout clTypeView, @NonNull LinearLayout editLayout,
      @NonNull ImageView ivViewPass, @NonNull MEditText metBankName, @NonNull MEditText metCardNum,
      @NonNull MEditText metName, @NonNull LinearLayout metNameView,
      @NonNull TextView privateNotice, @NonNull TextView tvBankCardNum,
      @NonNull TextView tvBankCardTypeEdit, @NonNull TextView tvBankName,
      @NonNull TextView tvBankcardType, @NonNull TextView tvLicense, @NonNull TextView tvName,
      @NonNull LinearLayout viewLayout) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout_
   * attributes on the layout's root element are ignored until the view is added somewhere.
   */
  @NonNull
  public static ActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attaching is
    // left to the next step, so this call returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_bank_card, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers asking to attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBankCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block, and the return at its end is the only normal
    // way out. The code after the block therefore runs only when a view is missing.
    missingId: {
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

      id = R.id.met_bank_name;
      MEditText metBankName = ViewBindings.findChildViewById(rootView, id);
      if (metBankName == null) {
        break missingId;
      }

      id = R.id.met_card_num;
      MEditText metCardNum = ViewBindings.findChildViewById(rootView, id);
      if (metCardNum == null) {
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

      id = R.id.tv_bank_card_num;
      TextView tvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_type_edit;
      TextView tvBankCardTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardTypeEdit == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_type;
      TextView tvBankcardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardType == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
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

      // Reached only once all lookups have succeeded. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ActivityEditBankCardBinding((FrameLayout) rootView, binding_bottomRemoveBar,
          clTypeEdit, clTypeView, editLayout, ivViewPass, metBankName, metCardNum, metName,
          metNameView, privateNotice, tvBankCardNum, tvBankCardTypeEdit, tvBankName, tvBankcardType,
          tvLicense, tvName, viewLayout);
    }
    // Lookups run in the order above, so when several ids are absent only the first is reported.
    // For example, if tv_bank_name and tv_name are both missing, the message names tv_bank_name,
    // in the full package:type/entry form that getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
