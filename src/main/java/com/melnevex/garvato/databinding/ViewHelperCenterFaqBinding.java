/*
 * Binds the view_helper_center_faq layout to three typed children under a ConstraintLayout root:
 * an AppCompatImageView, a LinearLayout container and an AppCompatTextView title. Callers either
 * inflate it, which ends in bind, or call bind on a root they already have. bind checks the three
 * ids in order and throws naming the first one missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ViewHelperCenterFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvDetailsToggle;

  /**
   * Looked up as a LinearLayout. bind only confirms that it exists and does not touch its
   * children.
   */
  @NonNull
  public final LinearLayout layoutFaqItemDetailContainer;

  @NonNull
  public final AppCompatTextView txtFaqItemTitle;

  public ViewHelperCenterFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvDetailsToggle,
      @NonNull LinearLayout layoutFaqItemDetailContainer,
      @NonNull AppCompatTextView txtFaqItemTitle) {
    this.rootView = rootView;
    this.imvDetailsToggle = imvDetailsToggle;
    this.layoutFaqItemDetailContainer = layoutFaqItemDetailContainer;
    this.txtFaqItemTitle = txtFaqItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelperCenterFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelperCenterFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than parent; the optional
    // attach follows by hand.
    View root = inflater.inflate(R.layout.view_helper_center_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelperCenterFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_details_toggle;
      // The order of lookups decides which id the error names. For example, if both
      // imv_details_toggle and txt_faq_item_title are absent, only imv_details_toggle is reported.
      AppCompatImageView imvDetailsToggle = ViewBindings.findChildViewById(rootView, id);
      if (imvDetailsToggle == null) {
        break missingId;
      }

      id = R.id.layout_faq_item_detail_container;
      LinearLayout layoutFaqItemDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqItemDetailContainer == null) {
        break missingId;
      }

      id = R.id.txt_faq_item_title;
      AppCompatTextView txtFaqItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqItemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ViewHelperCenterFaqBinding((ConstraintLayout) rootView, imvDetailsToggle,
          layoutFaqItemDetailContainer, txtFaqItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resource name, so a partly bound object is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
