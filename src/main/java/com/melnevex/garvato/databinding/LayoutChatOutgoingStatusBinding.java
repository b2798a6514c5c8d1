/*
 * Binds the layout_chat_outgoing_status layout, a ConstraintLayout root, to typed fields. The root
 * holds two TextViews, an AVLoadingIndicatorView from the com.wang.avi library, an ImageView and a
 * ConstraintLayout Barrier. Both inflate paths inflate without attaching, optionally add the root
 * to the parent, and finish in bind. bind resolves all five children before calling the
 * constructor.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutChatOutgoingStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chatReadTextView;

  @NonNull
  public final TextView chatSentTimeTextView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final Barrier statusActionBarrier;

  public LayoutChatOutgoingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatReadTextView, @NonNull TextView chatSentTimeTextView,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull ImageView retryButton,
      @NonNull Barrier statusActionBarrier) {
    this.rootView = rootView;
    this.chatReadTextView = chatReadTextView;
    this.chatSentTimeTextView = chatSentTimeTextView;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
    this.statusActionBarrier = statusActionBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatOutgoingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding with no parent layout params. The caller adds getRoot() to a
    // container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatOutgoingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root rather than
    // the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_chat_outgoing_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatOutgoingStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id records the ID being tried. For example, if retry_button
    // is absent, the first three views are found, the break leaves id as R.id.retry_button, and
    // that name appears in the exception.
    missingId: {
      id = R.id.chat_read_text_view;
      TextView chatReadTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatReadTextView == null) {
        break missingId;
      }

      id = R.id.chat_sent_time_text_view;
      TextView chatSentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatSentTimeTextView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      // The lookup only checks that a view exists under this ID. Its type comes from the declared
      // variable, so the layout must declare an AVLoadingIndicatorView here.
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.status_action_barrier;
      // Barrier is a View subclass, so it is found by ID like any widget even though it is not
      // drawn.
      Barrier statusActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (statusActionBarrier == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutChatOutgoingStatusBinding((ConstraintLayout) rootView, chatReadTextView,
          chatSentTimeTextView, loadingIndicator, retryButton, statusActionBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
