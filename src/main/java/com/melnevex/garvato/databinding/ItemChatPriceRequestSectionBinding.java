/*
 * Holds typed references into the item_chat_price_request_section layout: two included layouts,
 * each wrapped in its own binding object, and a guideline, all under a ConstraintLayout root.
 * Callers either use an inflate overload, which inflates and then binds, or pass an already
 * inflated view to bind. bind looks up the children in a fixed order and builds the binding only
 * when all three exist.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChatPriceRequestSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutChatTimeSeparatorBinding chatDateSeparatorLayout;

  @NonNull
  public final LayoutChatPriceRequestSectionBinding chatPriceRequestSectionLayout;

  @NonNull
  public final Guideline contentEndGuideline;

  public ItemChatPriceRequestSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatTimeSeparatorBinding chatDateSeparatorLayout,
      @NonNull LayoutChatPriceRequestSectionBinding chatPriceRequestSectionLayout,
      @NonNull Guideline contentEndGuideline) {
    this.rootView = rootView;
    this.chatDateSeparatorLayout = chatDateSeparatorLayout;
    this.chatPriceRequestSectionLayout = chatPriceRequestSectionLayout;
    this.contentEndGuideline = contentEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root instance passed to the constructor, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemChatPriceRequestSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPriceRequestSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is done separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_price_request_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPriceRequestSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chat_date_separator_layout;
      View chatDateSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDateSeparatorLayout == null) {
        break missingId;
      }
      // The found view is converted to its nested binding type at once, before the next id is
      // searched.
      LayoutChatTimeSeparatorBinding binding_chatDateSeparatorLayout = LayoutChatTimeSeparatorBinding.bind(chatDateSeparatorLayout);

      id = R.id.chat_price_request_section_layout;
      View chatPriceRequestSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatPriceRequestSectionLayout == null) {
        break missingId;
      }
      LayoutChatPriceRequestSectionBinding binding_chatPriceRequestSectionLayout = LayoutChatPriceRequestSectionBinding.bind(chatPriceRequestSectionLayout);

      id = R.id.content_end_guideline;
      Guideline contentEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemChatPriceRequestSectionBinding((ConstraintLayout) rootView,
          binding_chatDateSeparatorLayout, binding_chatPriceRequestSectionLayout, contentEndGuideline);
    }
    // The id left in the variable is the first one not found. For example, with the separator
    // present but the section layout absent, the message names the section layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
