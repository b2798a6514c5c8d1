/*
 * Holds typed references to the views of the tarot reading layout, so callers do not need repeated
 * id lookups. A caller either inflates the layout through one of the two inflate methods, which
 * both end in bind, or calls bind directly on an existing root view. bind looks up each required
 * child in a fixed order and wraps the included toolbar in its own binding. It throws as soon as
 * any view is absent, so an instance built by bind has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.Strip;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityTarotReadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupCardMeaning;

  @NonNull
  public final LinearLayout groupContent;

  /**
   * This is a binding object for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarMainBinding incToolbarMain;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Strip tabLayoutStrip;

  public ActivityTarotReadingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupCardMeaning, @NonNull LinearLayout groupContent,
      @NonNull ToolbarMainBinding incToolbarMain, @NonNull AVLoadingIndicatorView loading,
      @NonNull ViewPager pager, @NonNull Strip tabLayoutStrip) {
    this.rootView = rootView;
    this.groupCardMeaning = groupCardMeaning;
    this.groupContent = groupContent;
    this.incToolbarMain = incToolbarMain;
    this.loading = loading;
    this.pager = pager;
    this.tabLayoutStrip = tabLayoutStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarotReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarotReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching, inflate returns the parent rather
    // than the layout root, and bind needs the layout root. Passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_tarot_reading, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTarotReadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_card_meaning;
      RelativeLayout groupCardMeaning = ViewBindings.findChildViewById(rootView, id);
      if (groupCardMeaning == null) {
        break missingId;
      }

      id = R.id.group_content;
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.inc_toolbar_main;
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped in its own binding. The lookup above
      // only proves that the include's root exists.
      ToolbarMainBinding binding_incToolbarMain = ToolbarMainBinding.bind(incToolbarMain);

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout_strip;
      Strip tabLayoutStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStrip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new ActivityTarotReadingBinding((LinearLayout) rootView, groupCardMeaning, groupContent,
          binding_incToolbarMain, loading, pager, tabLayoutStrip);
    }
    // This is reached only through a break, so id holds the first absent view's id. For example,
    // if only pager is missing, the three earlier lookups succeed and the message ends with
    // pager's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
