/*
 * Binds the views of the layout_chat_time_separator layout so callers get typed references instead
 * of repeated id lookups. Either inflate overload builds the tree from that resource, optionally
 * adds it to a parent, and hands the root to bind. bind finds the one required text view and wraps
 * it with the root, so any instance it returns holds both views.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutChatTimeSeparatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView dateSeparatorTextView;

  public LayoutChatTimeSeparatorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dateSeparatorTextView) {
    this.rootView = rootView;
    this.dateSeparatorTextView = dateSeparatorTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTimeSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTimeSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_time_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTimeSeparatorBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.date_separator_text_view;
      TextView dateSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparatorTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error below.
      return new LayoutChatTimeSeparatorBinding((FrameLayout) rootView, dateSeparatorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
