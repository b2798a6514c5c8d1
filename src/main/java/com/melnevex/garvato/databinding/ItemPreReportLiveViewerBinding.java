/*
 * Binds the item_pre_report_live_viewer layout: a ConstraintLayout root with four guidelines, a
 * host badge, a selection image, a SimpleProfileWithFrameView and a name text. inflate creates the
 * tree and bind resolves all eight children by id before building the instance. A missing child
 * raises a NullPointerException naming its id, checked in declaration order from guideline_bottom
 * to txt_name.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView;

public final class ItemPreReportLiveViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four guidelines are looked up and required like any other child, so removing one from the
   * layout makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgHostBadge;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final SimpleProfileWithFrameView profileWithFrameView;

  @NonNull
  public final TextView txtName;

  public ItemPreReportLiveViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imgHostBadge, @NonNull ImageView imgSelected,
      @NonNull SimpleProfileWithFrameView profileWithFrameView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgHostBadge = imgHostBadge;
    this.imgSelected = imgSelected;
    this.profileWithFrameView = profileWithFrameView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreReportLiveViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreReportLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the root's layout params are sized for that
    // parent while the returned view stays the item root.
    View root = inflater.inflate(R.layout.item_pre_report_live_viewer, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreReportLiveViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. If, for example, both img_selected and txt_name are missing,
    // the break after img_selected leaves id at img_selected, and only that id is reported.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_host_badge;
      AppCompatImageView imgHostBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgHostBadge == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.profile_with_frame_view;
      SimpleProfileWithFrameView profileWithFrameView = ViewBindings.findChildViewById(rootView, id);
      if (profileWithFrameView == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemPreReportLiveViewerBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, imgHostBadge, imgSelected,
          profileWithFrameView, txtName);
    }
    // Only the break paths reach here; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
