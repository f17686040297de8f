/*
 * Binds the dialog_fingerprint_auth layout and exposes its seven required child views. Unlike the
 * other bindings shown, inflate needs a parent: the layout's views are inflated straight into that
 * parent, and the parent itself becomes the binding root. bind checks each ID in a fixed order and
 * records the current one in id. A failed lookup breaks out of the labeled block, and the single
 * throw after it names the first view that was missing.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;

public final class DialogFingerprintAuthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancelFingerprintVerify;

  @NonNull
  public final View fingerStubView;

  @NonNull
  public final ConstraintLayout fingerprintVerifyLayout;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvVerifyDescription;

  @NonNull
  public final TextView usePassword;

  @NonNull
  public final TextView verifyFingerprintText;

  private DialogFingerprintAuthBinding(@NonNull View rootView,
      @NonNull TextView cancelFingerprintVerify, @NonNull View fingerStubView,
      @NonNull ConstraintLayout fingerprintVerifyLayout, @NonNull View topLayout,
      @NonNull TextView tvVerifyDescription, @NonNull TextView usePassword,
      @NonNull TextView verifyFingerprintText) {
    this.rootView = rootView;
    this.cancelFingerprintVerify = cancelFingerprintVerify;
    this.fingerStubView = fingerStubView;
    this.fingerprintVerifyLayout = fingerprintVerifyLayout;
    this.topLayout = topLayout;
    this.tvVerifyDescription = tvVerifyDescription;
    this.usePassword = usePassword;
    this.verifyFingerprintText = verifyFingerprintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the parent passed to inflate, or the view passed to bind, not a view created by
    // this layout.
    return rootView;
  }

  @NonNull
  public static DialogFingerprintAuthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are added directly into it and it becomes
    // the root. A null parent fails here with NullPointerException("parent").
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null parent, the two-argument inflate attaches the inflated content to it, so no
    // separate addView is needed.
    inflater.inflate(R.layout.dialog_fingerprint_auth, parent);
    // bind receives the parent, so the lookups cover everything under it, including children it
    // already held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static DialogFingerprintAuthBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so a break out of missingId leaves the offending ID here
    // for the error message.
    int id;
    // On a normal run the method returns from inside this block. Any break skips that return and
    // falls through to the throw below.
    missingId: {
      id = R.id.cancel_fingerprint_verify;
      TextView cancelFingerprintVerify = ViewBindings.findChildViewById(rootView, R.id.cancel_fingerprint_verify);
      if (cancelFingerprintVerify == null) {
        break missingId;
      }

      id = R.id.finger_stub_view;
      View fingerStubView = ViewBindings.findChildViewById(rootView, R.id.finger_stub_view);
      if (fingerStubView == null) {
        break missingId;
      }

      id = R.id.fingerprint_verify_layout;
      ConstraintLayout fingerprintVerifyLayout = ViewBindings.findChildViewById(rootView, R.id.fingerprint_verify_layout);
      if (fingerprintVerifyLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_verify_description;
      TextView tvVerifyDescription = ViewBindings.findChildViewById(rootView, R.id.tv_verify_description);
      if (tvVerifyDescription == null) {
        break missingId;
      }

      id = R.id.use_password;
      TextView usePassword = ViewBindings.findChildViewById(rootView, R.id.use_password);
      if (usePassword == null) {
        break missingId;
      }

      id = R.id.verify_fingerprint_text;
      TextView verifyFingerprintText = ViewBindings.findChildViewById(rootView, R.id.verify_fingerprint_text);
      if (verifyFingerprintText == null) {
        break missingId;
      }

      // Execution reaches this line only when all seven lookups found a view, so every @NonNull
      // field really is non-null.
      return new DialogFingerprintAuthBinding(rootView, cancelFingerprintVerify, fingerStubView,
          fingerprintVerifyLayout, topLayout, tvVerifyDescription, usePassword,
          verifyFingerprintText);
    }
    // For example, if use_password is absent, id was set to R.id.use_password just before its
    // lookup, so the message names that resource. The verify_fingerprint_text check after it is
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
