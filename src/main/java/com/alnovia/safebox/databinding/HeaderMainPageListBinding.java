/*
 * Binds the header_main_page_list layout, a ConstraintLayout root with a single required title
 * TextView. Besides its own inflate paths, FooterMainViewBinding calls bind on a header view it
 * found. In that case bind runs on a view that already sits inside the footer layout.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;

public final class HeaderMainPageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private HeaderMainPageListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate LayoutParams, so the layout_ attributes on the
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_main_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainPageListBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed; a missing title throws right away
    // with its resource name.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // For the footer's nested header, this cast means the view with ID header_layout must be a
    // ConstraintLayout.
    return new HeaderMainPageListBinding((ConstraintLayout) rootView, tvTitle);
  }
}
