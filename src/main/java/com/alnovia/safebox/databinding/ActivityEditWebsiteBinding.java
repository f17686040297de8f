/*
 * Binds the website editing layout to typed fields. inflate creates the view tree and passes its
 * root to bind, which looks up eight ids in turn, wraps the bar under bottom_remove_bar in its own
 * binding, and stores everything through the private constructor. Lookup stops at the first
 * missing id with a NullPointerException that names it.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditWebsiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomRemoveBarBinding bottomRemoveBar;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView ivViewPass;

  @NonNull
  public final MEditText metName;

  /**
   * Typed as MEditText. If the layout puts another view type under met_passowrd, bind throws
   * ClassCastException at the assignment, because findChildViewById is generic.
   */
  @NonNull
  public final MEditText metPassowrd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassowrd;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Called only from bind, with views it has already checked. The positional arguments include
   * pairs of the same type, such as the two MEditText fields, so their order in that call matters.
   */
  private ActivityEditWebsiteBinding(@NonNull FrameLayout rootView,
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
  public static ActivityEditWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and, if asked, attached with addView. A true flag needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWebsiteBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.bottom_remove_bar;
      View bottomRemoveBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomRemoveBar == null) {
        break missingId;
      }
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

      // Reached only if all eight lookups found a view. The FrameLayout cast throws
      // ClassCastException for a root of any other type.
      return new ActivityEditWebsiteBinding((FrameLayout) rootView, binding_bottomRemoveBar,
          editLayout, ivViewPass, metName, metPassowrd, tvName, tvPassowrd, viewLayout);
    }
    // For example, if tv_passowrd is the first absent id in the order above, id still holds it
    // here and the message ends with id/tv_passowrd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
