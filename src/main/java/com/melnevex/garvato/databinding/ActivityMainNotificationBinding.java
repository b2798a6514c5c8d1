/*
 * Binds the notification screen's layout to typed fields: the toolbar and its title, a
 * pull-to-refresh wrapping the notification list, and the text for an empty list. Inflating goes
 * through bind, which resolves the five ids in order with ViewBindings.findChildViewById. On the
 * first id not found, bind throws a NullPointerException naming it. The root and the constructor
 * are public, so code can also read the root directly or build a binding from views it already
 * holds.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melnevex.garvato.R;

/**
 * Holds the views of activity_main_notification: the toolbar and its title, and the notification list inside its pull-to-refresh, with the empty-list text.
 */
public final class ActivityMainNotificationBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. Being public, it can also be read without the
   * ViewBinding interface.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerviewNotification;

  @NonNull
  public final TextView txtEmptyList;

  /**
   * The constructor stores its arguments as given and does no lookup or null check. Views passed
   * here skip the checks that bind performs.
   */
  public ActivityMainNotificationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView txtTitleToolbar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerviewNotification, @NonNull TextView txtEmptyList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerviewNotification = recyclerviewNotification;
    this.txtEmptyList = txtEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root. Attaching afterwards with addView
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break leaves id holding the lookup that failed. For example, with the
    // toolbar and title found but swipe_refresh missing, the exception names the swipe_refresh
    // resource.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview_notification;
      RecyclerView recyclerviewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNotification == null) {
        break missingId;
      }

      id = R.id.txt_empty_list;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast requires the layout's
      // top element to be a LinearLayout.
      return new ActivityMainNotificationBinding((LinearLayout) rootView, toolbar, txtTitleToolbar, swipeRefresh, recyclerviewNotification, txtEmptyList);
    }
    // getResourceName turns the int id into its qualified name for the message, such as
    // com.melnevex.garvato:id/txt_empty_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
