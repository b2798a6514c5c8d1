/*
 * Looks up the views of the fragment_new_main_chat layout by id and holds them in final fields,
 * with the ConstraintLayout root available from getRoot. The inflate overloads always inflate the
 * layout detached, add it to the parent only on request, and then hand the root to bind. bind
 * checks each id in a fixed order and throws on the first view it cannot find. The appbar child is
 * not stored as a view: it is wrapped by LayoutAppbarLightBinding.bind into a nested binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;
import com.melnevex.garvato.custom.view.ConnectionStatusLineView;

public final class FragmentNewMainChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under R.id.appbar_layout, not the view itself.
   */
  @NonNull
  public final LayoutAppbarLightBinding appbarLayout;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imgCloseWarning;

  @NonNull
  public final AdPlaceholderView placeHolderView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConnectionStatusLineView, held as its concrete type so its own methods can be called without
   * a cast.
   */
  @NonNull
  public final ConnectionStatusLineView signalRStatusView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final LinearLayout warningView;

  public FragmentNewMainChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarLightBinding appbarLayout, @NonNull ImageView imageView48,
      @NonNull ImageView imgCloseWarning, @NonNull AdPlaceholderView placeHolderView,
      @NonNull RecyclerView recyclerView, @NonNull ConnectionStatusLineView signalRStatusView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textView30,
      @NonNull LinearLayout warningView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.imageView48 = imageView48;
    this.imgCloseWarning = imgCloseWarning;
    this.placeHolderView = placeHolderView;
    this.recyclerView = recyclerView;
    this.signalRStatusView = signalRStatusView;
    this.swipeContainer = swipeContainer;
    this.textView30 = textView30;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMainChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back unattached, and any LayoutParams from its
    // XML are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the value returned is the layout's own root and
    // not the parent. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_main_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMainChatBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can name exactly the id that
    // failed.
    int id;
    // Any missing view breaks out of this labeled block to the throw; the method only returns from
    // inside it when every lookup succeeds.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Binding the appbar here, before the later lookups, means a missing id inside that layout
      // fails first, from LayoutAppbarLightBinding.bind.
      LayoutAppbarLightBinding binding_appbarLayout = LayoutAppbarLightBinding.bind(appbarLayout);

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.img_close_warning;
      ImageView imgCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseWarning == null) {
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

      id = R.id.signal_r_status_view;
      ConnectionStatusLineView signalRStatusView = ViewBindings.findChildViewById(rootView, id);
      if (signalRStatusView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.warning_view;
      LinearLayout warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type throws a
      // ClassCastException here.
      return new FragmentNewMainChatBinding((ConstraintLayout) rootView, binding_appbarLayout,
          imageView48, imgCloseWarning, placeHolderView, recyclerView, signalRStatusView,
          swipeContainer, textView30, warningView);
    }
    // getResourceName turns the numeric id into its qualified type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so every field of a
    // returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
