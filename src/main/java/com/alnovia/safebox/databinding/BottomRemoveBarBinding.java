/*
 * Binds the bottom_remove_bar layout, a FrameLayout root holding one required MzButton. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, then hand the root
 * to bind. bind looks up the button by ID and throws at once if it is absent, so a returned
 * binding always carries a non-null button.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;
import com.meizu.common.widget.MzButton;

public final class BottomRemoveBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MzButton bottomRemoveBarRemove;

  private BottomRemoveBarBinding(@NonNull FrameLayout rootView,
      @NonNull MzButton bottomRemoveBarRemove) {
    this.rootView = rootView;
    this.bottomRemoveBarRemove = bottomRemoveBarRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRemoveBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRemoveBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_remove_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRemoveBarBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root for this ID, so a null result means this layout
    // does not contain the button.
    MzButton bottomRemoveBarRemove = ViewBindings.findChildViewById(rootView, R.id.bottom_remove_bar_remove);
    if (bottomRemoveBarRemove == null) {
      // The numeric ID is turned into its resource name, for example a
      // package:id/bottom_remove_bar_remove form, so the exception message is readable.
      String missingId = rootView.getResources().getResourceName(R.id.bottom_remove_bar_remove);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new BottomRemoveBarBinding((FrameLayout) rootView, bottomRemoveBarRemove);
  }
}
