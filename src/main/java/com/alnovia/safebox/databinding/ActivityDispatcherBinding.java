/*
 * Wraps the activity_dispatcher layout, a ConstraintLayout whose single bound child is an
 * MEditText. inflate builds the tree and hands it to bind, which returns a binding only when that
 * field is found.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;
import com.alnovia.safebox.core.view.MEditText;

public final class ActivityDispatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MEditText metFirst;

  private ActivityDispatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MEditText metFirst) {
    this.rootView = rootView;
    this.metFirst = metFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only sets the root's layout params here; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only met_first is looked up, so a break always reports that ID in the exception message.
    missingId: {
      id = R.id.met_first;
      MEditText metFirst = ViewBindings.findChildViewById(rootView, id);
      if (metFirst == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityDispatcherBinding((ConstraintLayout) rootView, metFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
