/*
 * Binds the empty_layout layout, whose LinearLayout root carries an image and a message TextView.
 * bind looks up the two children in order and tracks the current ID in id, so one throw at the end
 * can name the first missing view. emptyLayout is not looked up at all; it is the root itself.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * This is the same object that getRoot returns, because the root view doubles as the
   * empty_layout view.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyMsg;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyMsg) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyMsg = emptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, R.id.empty_image);
      if (emptyImage == null) {
        break missingId;
      }

      // The root is taken as emptyLayout directly. findChildViewById only searches the root's
      // descendants, so a lookup would not match the root's own ID. A root that is not a
      // LinearLayout fails this cast with ClassCastException rather than the missing-view
      // exception.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, R.id.empty_msg);
      if (emptyMsg == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((LinearLayout) rootView, emptyImage, emptyLayout, emptyMsg);
    }
    // id still holds the ID whose lookup returned null, either empty_image or empty_msg, and it is
    // reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
