/*
 * Binds the main screen layout, whose root is a ScrollView holding two text views and five
 * included item views. bind searches for the text views and then for each include, and wraps every
 * include it finds with MainItemCommonBinding.bind right away. The result therefore exposes nested
 * bindings rather than raw views. inflate builds the layout and passes its root to bind, and any
 * view that cannot be found ends binding with an exception naming its resource ID.
 */
package com.alnovia.safebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.safebox.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView homeIntroduce;

  @NonNull
  public final TextView mainDescTitle;

  /**
   * Nested binding for the include with ID main_item_app; the include's own views are reached
   * through this object, and the other four MainItemCommonBinding fields work the same way.
   */
  @NonNull
  public final MainItemCommonBinding mainItemApp;

  @NonNull
  public final MainItemCommonBinding mainItemDebug;

  @NonNull
  public final MainItemCommonBinding mainItemInfo;

  @NonNull
  public final MainItemCommonBinding mainItemPass;

  @NonNull
  public final MainItemCommonBinding mainItemSwitch;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull TextView homeIntroduce,
      @NonNull TextView mainDescTitle, @NonNull MainItemCommonBinding mainItemApp,
      @NonNull MainItemCommonBinding mainItemDebug, @NonNull MainItemCommonBinding mainItemInfo,
      @NonNull MainItemCommonBinding mainItemPass, @NonNull MainItemCommonBinding mainItemSwitch) {
    this.rootView = rootView;
    this.homeIntroduce = homeIntroduce;
    this.mainDescTitle = mainDescTitle;
    this.mainItemApp = mainItemApp;
    this.mainItemDebug = mainItemDebug;
    this.mainItemInfo = mainItemInfo;
    this.mainItemPass = mainItemPass;
    this.mainItemSwitch = mainItemSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so this
    // method returns the layout root in both cases. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it still holds the ID
    // of the first absent view.
    missingId: {
      id = R.id.home_introduce;
      TextView homeIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (homeIntroduce == null) {
        break missingId;
      }

      id = R.id.mainDescTitle;
      TextView mainDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainDescTitle == null) {
        break missingId;
      }

      id = R.id.main_item_app;
      // The include is found as a plain View because its type comes from the included layout. It
      // is handed to MainItemCommonBinding.bind only after the null check.
      View mainItemApp = ViewBindings.findChildViewById(rootView, id);
      if (mainItemApp == null) {
        break missingId;
      }
      // Each include is bound before the next one is looked up, so anything this call raises comes
      // out before later includes are checked.
      MainItemCommonBinding binding_mainItemApp = MainItemCommonBinding.bind(mainItemApp);

      id = R.id.main_item_debug;
      View mainItemDebug = ViewBindings.findChildViewById(rootView, id);
      if (mainItemDebug == null) {
        break missingId;
      }
      MainItemCommonBinding binding_mainItemDebug = MainItemCommonBinding.bind(mainItemDebug);

      id = R.id.main_item_info;
      View mainItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainItemInfo == null) {
        break missingId;
      }
      MainItemCommonBinding binding_mainItemInfo = MainItemCommonBinding.bind(mainItemInfo);

      id = R.id.main_item_pass;
      View mainItemPass = ViewBindings.findChildViewById(rootView, id);
      if (mainItemPass == null) {
        break missingId;
      }
      MainItemCommonBinding binding_mainItemPass = MainItemCommonBinding.bind(mainItemPass);

      id = R.id.main_item_switch;
      View mainItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainItemSwitch == null) {
        break missingId;
      }
      MainItemCommonBinding binding_mainItemSwitch = MainItemCommonBinding.bind(mainItemSwitch);

      // The cast requires the layout root to be a ScrollView.
      return new ActivityMainBinding((ScrollView) rootView, homeIntroduce, mainDescTitle,
          binding_mainItemApp, binding_mainItemDebug, binding_mainItemInfo, binding_mainItemPass,
          binding_mainItemSwitch);
    }
    // For example, if main_item_pass is absent, the first four lookups succeed, id holds
    // main_item_pass at the break, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
