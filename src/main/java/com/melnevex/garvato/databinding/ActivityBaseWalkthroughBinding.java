/*
 * Binds the walkthrough layout: a start button, a page indicator and a view pager under a
 * ConstraintLayout root. inflate produces the view tree and passes it to bind, which resolves the
 * three views by ID. A missing ID makes bind throw a NullPointerException naming that ID.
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
import androidx.viewpager.widget.ViewPager;

import com.melnevex.garvato.R;
import com.rd.PageIndicatorView;

public final class ActivityBaseWalkthroughBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so that view must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  public ActivityBaseWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is done afterwards only
    // on request, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.activity_base_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to the failed ID, which the throw below turns
    // into a resource name.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views were found, so the binding is built with none of them null.
      return new ActivityBaseWalkthroughBinding((ConstraintLayout) rootView, btnStart,
          pageIndicatorView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
