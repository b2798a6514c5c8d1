/*
 * Holds typed references to the views of the flash-sale service list layout, so screen code needs
 * no id lookups of its own. An instance comes from an inflate overload, which inflates the layout
 * and passes its root to bind, or from calling bind on a root the caller already has. bind checks
 * each required child in a fixed order and throws on the first one it cannot find. The included
 * toolbar is wrapped in its own ToolbarMainBinding instead of being kept as a plain view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;
import com.melnevex.garvato.custom.view.CountdownHourView;

public final class ActivityFlashSaleServiceListBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind casts the root it is given to LinearLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final CountdownHourView countdownView;

  @NonNull
  public final LinearLayout headerGroup;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final AdPlaceholderView placeHolderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtBlockTitle;

  public ActivityFlashSaleServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownHourView countdownView, @NonNull LinearLayout headerGroup,
      @NonNull ImageView imageView60, @NonNull AdPlaceholderView placeHolderView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtBlockTitle) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.headerGroup = headerGroup;
    this.imageView60 = imageView60;
    this.placeHolderView = placeHolderView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarView = toolbarView;
    this.txtBlockTitle = txtBlockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityFlashSaleServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSaleServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing the parent still lets the inflater build layout
    // params for it, and adding the view by hand below keeps the return value the layout's own
    // root, since inflate with attachToRoot true returns the parent instead.
    View root = inflater.inflate(R.layout.activity_flash_sale_service_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSaleServiceListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still known after a
    // break.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names exactly the missing view,
      // and later views are not checked.
      id = R.id.countdown_view;
      CountdownHourView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.header_group;
      LinearLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.imageView60;
      ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
      if (imageView60 == null) {
        break missingId;
      }

      id = R.id.place_holder_view;
      AdPlaceholderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Found as a plain View because the include's root is bound separately below; only its
      // presence is checked here.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_block_title;
      TextView txtBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockTitle == null) {
        break missingId;
      }

      return new ActivityFlashSaleServiceListBinding((LinearLayout) rootView, countdownView,
          headerGroup, imageView60, placeHolderView, recyclerView, swipeRefreshLayout,
          binding_toolbarView, txtBlockTitle);
    }
    // getResourceName turns the int id into its full resource name, ending in id/countdown_view
    // when that view is missing, so the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
