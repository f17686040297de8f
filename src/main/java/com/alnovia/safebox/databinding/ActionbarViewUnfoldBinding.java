/*
 * Gives typed references to the arrow image, drop-menu layout and title text inside the
 * actionbar_view_unfold layout, whose root is a RelativeLayout. Both inflate overloads end in
 * bind, and bind can also take a root inflated elsewhere. bind resolves each child once, and the
 * final fields then never change, so callers read them without repeated lookups or null checks.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;

public final class ActionbarViewUnfoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout selectDropMenuLayout;

  @NonNull
  public final TextView title;

  private ActionbarViewUnfoldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout selectDropMenuLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.selectDropMenuLayout = selectDropMenuLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActionbarViewUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarViewUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching, and
    // attaching is done just below; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.actionbar_view_unfold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarViewUnfoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view: with arrow and the
    // drop menu found but no title, id still holds R.id.title and the exception names that
    // resource.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.select_drop_menu_layout;
      LinearLayout selectDropMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDropMenuLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActionbarViewUnfoldBinding((RelativeLayout) rootView, arrow,
          selectDropMenuLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
