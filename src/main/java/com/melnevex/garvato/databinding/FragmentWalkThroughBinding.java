/*
 * Binds the walkthrough guide layout, whose root is a FrameLayout, to typed references. inflate
 * builds the tree from the layout resource and passes the root to bind. bind looks up nine child
 * views by id in a fixed order, including a Lottie animation view and two text views. The first
 * absent child ends binding with a NullPointerException naming its id. Unlike rootView, rootLayout
 * is a separate descendant found by id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melnevex.garvato.R;

public final class FragmentWalkThroughBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LottieAnimationView lottieGuide;

  /**
   * A descendant ConstraintLayout looked up by id, distinct from the FrameLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView txtGuideContent;

  @NonNull
  public final TextView txtGuideTitle;

  public FragmentWalkThroughBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgBottom,
      @NonNull ImageView bgTop, @NonNull ConstraintLayout bottomLayout,
      @NonNull LottieAnimationView lottieGuide, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout textLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView txtGuideContent, @NonNull TextView txtGuideTitle) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.bottomLayout = bottomLayout;
    this.lottieGuide = lottieGuide;
    this.rootLayout = rootLayout;
    this.textLayout = textLayout;
    this.topLayout = topLayout;
    this.txtGuideContent = txtGuideContent;
    this.txtGuideTitle = txtGuideTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout parameters. Attachment is the separate
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkThroughBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this sequence, beginning with bg_bottom. If several are missing, only
      // the earliest in this order appears in the exception.
      id = R.id.bg_bottom;
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.lottie_guide;
      LottieAnimationView lottieGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuide == null) {
        break missingId;
      }

      // Searched among the root's descendants rather than taken from the root, so a layout lacking
      // a child with this id fails even though the root exists.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_guide_content;
      TextView txtGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideContent == null) {
        break missingId;
      }

      id = R.id.txt_guide_title;
      TextView txtGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all nine lookups succeed. A root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new FragmentWalkThroughBinding((FrameLayout) rootView, bgBottom, bgTop, bottomLayout,
          lottieGuide, rootLayout, textLayout, topLayout, txtGuideContent, txtGuideTitle);
    }
    // For example, if all views up to text_layout are found but top_layout is missing, id holds
    // top_layout and the message ends with id/top_layout. The two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
