/*
 * Gives typed access to the views of the feed_widget_link_view layout: a title, a view-more group
 * with its text and icon, and a RecyclerView. Both inflate overloads end in bind, which looks up
 * each child by ID under the inflated LinearLayout and passes them to the constructor. A missing
 * child stops binding with a NullPointerException naming that ID. The fields are final and set
 * once, so an instance holds the views of one inflated layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedWidgetLinkViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView txtBlockTitle;

  @NonNull
  public final TextView txtViewMore;

  @NonNull
  public final RecyclerView widgetLinkRecyclerView;

  /**
   * Parameter order differs from field order: imgMore comes before rootView, so direct callers
   * must pass the icon first, as bind does.
   */
  public FeedWidgetLinkViewBinding(@NonNull ImageView imgMore, @NonNull LinearLayout rootView,
      @NonNull LinearLayout groupMore, @NonNull TextView txtBlockTitle, @NonNull TextView txtViewMore,
      @NonNull RecyclerView widgetLinkRecyclerView) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.imgMore = imgMore;
    this.txtBlockTitle = txtBlockTitle;
    this.txtViewMore = txtViewMore;
    this.widgetLinkRecyclerView = widgetLinkRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedWidgetLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedWidgetLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding it; the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.feed_widget_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedWidgetLinkViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.melnevex.garvato.R.id.group_more;
      LinearLayout groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = com.melnevex.garvato.R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = com.melnevex.garvato.R.id.txt_block_title;
      TextView txtBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockTitle == null) {
        break missingId;
      }

      id = com.melnevex.garvato.R.id.txt_view_more;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      id = com.melnevex.garvato.R.id.widget_link_recycler_view;
      RecyclerView widgetLinkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetLinkRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new FeedWidgetLinkViewBinding(imgMore, (LinearLayout) rootView, groupMore,
          txtBlockTitle, txtViewMore, widgetLinkRecyclerView);
    }
    // id still holds the last ID tried, e.g. R.id.txt_view_more if the first four lookups
    // succeeded, so its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
