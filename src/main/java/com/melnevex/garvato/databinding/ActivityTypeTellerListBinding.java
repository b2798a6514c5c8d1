/*
 * Gives typed access to the views of the activity_type_teller_list layout: a content group, an
 * included toolbar, a loading indicator, a ViewPager and a Strip tab view. inflate creates the
 * layout and passes its root to bind, which checks each required id in turn and throws if any is
 * absent. The included toolbar is exposed as a nested ToolbarMainBinding, not as a raw view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.Strip;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityTypeTellerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final ToolbarMainBinding incToolbarMain;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Strip tabLayoutStrip;

  public final LinearLayout rootView;

  /**
   * Keeps references exactly as passed, with no validation. bind is the path that ensures each one
   * is non-null.
   */
  public ActivityTypeTellerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupContent,
      @NonNull ToolbarMainBinding incToolbarMain, @NonNull AVLoadingIndicatorView loading,
      @NonNull ViewPager pager, @NonNull Strip tabLayoutStrip) {
    this.rootView = rootView;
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
  public static ActivityTypeTellerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeTellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens explicitly below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_type_teller_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeTellerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup.
    int id;
    missingId: {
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
      // Wrapping the include here, before loading is looked up, means anything raised for the
      // toolbar is reported before checks on the later ids.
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

      // The unchecked cast requires the layout's top element to be a LinearLayout.
      return new ActivityTypeTellerListBinding((LinearLayout) rootView, groupContent, binding_incToolbarMain,
          loading, pager, tabLayoutStrip);
    }
    // id still holds the id that failed, for example R.id.pager if only the pager is absent, and
    // it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
