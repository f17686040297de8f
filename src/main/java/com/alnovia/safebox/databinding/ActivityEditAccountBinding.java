/*
 * Binds the activity_edit_account layout, a FrameLayout with an edit group, a view group, name and
 * password fields, a pass-view icon and an embedded bottom remove bar, to typed final fields.
 * inflate builds the tree and passes it to bind, which walks eight IDs in order and throws with
 * the first missing one's resource name. The bottom bar is exposed as its own
 * BottomRemoveBarBinding built from the found subview, so callers reach its children through that
 * nested object rather than through this class.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;
import com.alnovia.safebox.core.view.MEditText;

public final class ActivityEditAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, not a raw view, so this field is typed as a binding class rather than
   * a widget.
   */
  @NonNull
  public final BottomRemoveBarBinding bottomRemoveBar;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView ivViewPass;

  @NonNull
  public final MEditText metName;

  @NonNull
  public final MEditText metPassowrd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassowrd;

  @NonNull
  public final LinearLayout viewLayout;

  private ActivityEditAccountBinding(@NonNull FrameLayout rootView,
      @NonNull BottomRemoveBarBinding bottomRemoveBar, @NonNull LinearLayout editLayout,
      @NonNull ImageView ivViewPass, @NonNull MEditText metName, @NonNull MEditText metPassowrd,
      @NonNull TextView tvName, @NonNull TextView tvPassowrd, @NonNull LinearLayout viewLayout) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; if attachToParent is true, parent must be
    // non-null because the root is added to it below.
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves id on the missing view: if everything
    // through met_name is found but met_passowrd is not, the exception names met_passowrd and the
    // three later IDs are never checked.
    missingId: {
      id = R.id.bottom_remove_bar;
      // Found as a plain View because only its ID is checked here; its children are handled by the
      // nested binding made next.
      View bottomRemoveBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomRemoveBar == null) {
        break missingId;
      }
      // The nested binding is made before the later lookups, so it is built even if a view checked
      // after it turns out to be missing.
      BottomRemoveBarBinding binding_bottomRemoveBar = BottomRemoveBarBinding.bind(bottomRemoveBar);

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

      id = R.id.met_name;
      MEditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.met_passowrd;
      MEditText metPassowrd = ViewBindings.findChildViewById(rootView, id);
      if (metPassowrd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passowrd;
      TextView tvPassowrd = ViewBindings.findChildViewById(rootView, id);
      if (tvPassowrd == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityEditAccountBinding((FrameLayout) rootView, binding_bottomRemoveBar,
          editLayout, ivViewPass, metName, metPassowrd, tvName, tvPassowrd, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
