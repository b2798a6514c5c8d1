/*
 * Binds the activity_service_location layout, holding typed references to its app bar, two text
 * buttons, the button row, the map fragment container, the map's wrapper layout, a progress bar
 * and a nested toolbar binding. inflate creates the tree without letting the inflater attach it,
 * adds it itself when asked, and then calls bind. bind checks the eight IDs one by one in a fixed
 * order and stops at the first that is absent, throwing with that ID's resource name. Only when
 * all eight are found does it return a binding whose root is the ConstraintLayout passed in.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;

public final class ActivityServiceLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGetNewCurrentLocation;

  @NonNull
  public final LinearLayout buttonView;

  /**
   * This binding places no fragment in the container; it only keeps the reference.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Exposes the toolbar child through CustomToolbarCenterTitleBinding rather than as a raw View.
   */
  @NonNull
  public final CustomToolbarCenterTitleBinding toolbar;

  public ActivityServiceLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnConfirm,
      @NonNull TextView btnGetNewCurrentLocation, @NonNull LinearLayout buttonView,
      @NonNull FragmentContainerView map, @NonNull LinearLayout mapLayout,
      @NonNull ProgressBar progressBar, @NonNull CustomToolbarCenterTitleBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.btnGetNewCurrentLocation = btnGetNewCurrentLocation;
    this.buttonView = buttonView;
    this.map = map;
    this.mapLayout = mapLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root can take layout params from it; attaching is left to
    // addView below, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_service_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break exits with id naming the view that was
    // not found, and views already found are dropped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_get_new_current_location;
      TextView btnGetNewCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNewCurrentLocation == null) {
        break missingId;
      }

      id = R.id.button_view;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      // This ID is progressBar in camelCase, unlike the snake_case IDs around it, so the layout
      // must keep that exact name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is bound only after it is known to be non-null, so
      // CustomToolbarCenterTitleBinding.bind never receives null from here.
      CustomToolbarCenterTitleBinding binding_toolbar = CustomToolbarCenterTitleBinding.bind(toolbar);

      return new ActivityServiceLocationBinding((ConstraintLayout) rootView, appBar, btnConfirm,
          btnGetNewCurrentLocation, buttonView, map, mapLayout, progressBar, binding_toolbar);
    }
    // getResourceName gives the full form, for example "com.melnevex.garvato:id/map" when the map
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
