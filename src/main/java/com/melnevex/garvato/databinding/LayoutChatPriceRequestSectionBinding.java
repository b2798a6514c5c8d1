/*
 * Binds the layout_chat_price_request_section layout, a ConstraintLayout root, to typed fields for
 * two plain views named line1 and line2 and two TextViews. inflate builds the tree without
 * attaching it, and bind resolves the four children by ID before constructing the binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutChatPriceRequestSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView offerTimeTextView;

  @NonNull
  public final TextView sectionTitleTextView;

  public LayoutChatPriceRequestSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull View line2, @NonNull TextView offerTimeTextView,
      @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.offerTimeTextView = offerTimeTextView;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPriceRequestSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPriceRequestSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the ConstraintLayout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_chat_price_request_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPriceRequestSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id tracks the one in progress. If offer_time_text_view is
    // missing, line1 and line2 are already found, and the break leaves id pointing at the text
    // view's ID for the message.
    missingId: {
      id = R.id.line1;
      // line1 and line2 are typed as plain View, so any view class with these IDs passes the
      // check.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.offer_time_text_view;
      TextView offerTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerTimeTextView == null) {
        break missingId;
      }

      id = R.id.section_title_text_view;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new LayoutChatPriceRequestSectionBinding((ConstraintLayout) rootView, line1, line2,
          offerTimeTextView, sectionTitleTextView);
    }
    // The thrown message names the first missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
