/*
 * Inflates or binds the help-center issue-report dialog and exposes its submit button, details
 * text field, close image, evidences list, three text labels and ten guidelines as typed fields.
 * Both inflate overloads funnel into bind, which resolves the seventeen child views by ID one
 * after another and constructs the binding only when every one is present. The first absent ID
 * ends the search and is reported by name in a NullPointerException. The root is cast to
 * ConstraintLayout and returned from getRoot.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melnevex.garvato.R;

public final class DialogHelpCenterIssuesReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every other field is a descendant that bind found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText edtDetails;

  /**
   * The ten Guideline fields are ConstraintLayout positioning helpers, but bind still requires
   * each one, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCardBottom;

  @NonNull
  public final Guideline guidelineCardEnd;

  @NonNull
  public final Guideline guidelineCardStart;

  @NonNull
  public final Guideline guidelineCardTop;

  @NonNull
  public final Guideline guidelineContentBottom;

  @NonNull
  public final Guideline guidelineContentEnd;

  @NonNull
  public final Guideline guidelineContentStart;

  @NonNull
  public final Guideline guidelineContentTop;

  @NonNull
  public final Guideline guidelineEvidencesEnd;

  @NonNull
  public final Guideline guidelineEvidencesStart;

  @NonNull
  public final AppCompatImageView imvClose;

  /**
   * The list is bound here without an adapter or layout manager, and a RecyclerView shows no items
   * until both are set.
   */
  @NonNull
  public final RecyclerView rvEvidences;

  @NonNull
  public final TextView tvEvidencesLabel;

  @NonNull
  public final TextView tvEvidencesTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given, with no null or type checks. bind is the path that guarantees
   * every argument was actually found.
   */
  public DialogHelpCenterIssuesReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText edtDetails,
      @NonNull Guideline guidelineCardBottom, @NonNull Guideline guidelineCardEnd,
      @NonNull Guideline guidelineCardStart, @NonNull Guideline guidelineCardTop,
      @NonNull Guideline guidelineContentBottom, @NonNull Guideline guidelineContentEnd,
      @NonNull Guideline guidelineContentStart, @NonNull Guideline guidelineContentTop,
      @NonNull Guideline guidelineEvidencesEnd, @NonNull Guideline guidelineEvidencesStart,
      @NonNull AppCompatImageView imvClose, @NonNull RecyclerView rvEvidences,
      @NonNull TextView tvEvidencesLabel, @NonNull TextView tvEvidencesTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtDetails = edtDetails;
    this.guidelineCardBottom = guidelineCardBottom;
    this.guidelineCardEnd = guidelineCardEnd;
    this.guidelineCardStart = guidelineCardStart;
    this.guidelineCardTop = guidelineCardTop;
    this.guidelineContentBottom = guidelineContentBottom;
    this.guidelineContentEnd = guidelineContentEnd;
    this.guidelineContentStart = guidelineContentStart;
    this.guidelineContentTop = guidelineContentTop;
    this.guidelineEvidencesEnd = guidelineEvidencesEnd;
    this.guidelineEvidencesStart = guidelineEvidencesStart;
    this.imvClose = imvClose;
    this.rvEvidences = rvEvidences;
    this.tvEvidencesLabel = tvEvidencesLabel;
    this.tvEvidencesTitle = tvEvidencesTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpCenterIssuesReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which yields a detached root whose layout params are not taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpCenterIssuesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater, so the view is attached only by addView
    // below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_help_center_issues_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpCenterIssuesReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path with id still
    // holding that lookup's ID, so one throw site serves all seventeen checks.
    missingId: {
      // Lookups run in this fixed order. If both btn_submit and tv_title are missing, only
      // btn_submit is reported, because the first failure stops the search.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_details;
      EditText edtDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtDetails == null) {
        break missingId;
      }

      id = R.id.guideline_card_bottom;
      Guideline guidelineCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardBottom == null) {
        break missingId;
      }

      id = R.id.guideline_card_end;
      Guideline guidelineCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardEnd == null) {
        break missingId;
      }

      id = R.id.guideline_card_start;
      Guideline guidelineCardStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardStart == null) {
        break missingId;
      }

      id = R.id.guideline_card_top;
      Guideline guidelineCardTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardTop == null) {
        break missingId;
      }

      id = R.id.guideline_content_bottom;
      Guideline guidelineContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentBottom == null) {
        break missingId;
      }

      id = R.id.guideline_content_end;
      Guideline guidelineContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentEnd == null) {
        break missingId;
      }

      id = R.id.guideline_content_start;
      Guideline guidelineContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentStart == null) {
        break missingId;
      }

      id = R.id.guideline_content_top;
      Guideline guidelineContentTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentTop == null) {
        break missingId;
      }

      id = R.id.guideline_evidences_end;
      Guideline guidelineEvidencesEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEvidencesEnd == null) {
        break missingId;
      }

      id = R.id.guideline_evidences_start;
      Guideline guidelineEvidencesStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEvidencesStart == null) {
        break missingId;
      }

      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.rv_evidences;
      RecyclerView rvEvidences = ViewBindings.findChildViewById(rootView, id);
      if (rvEvidences == null) {
        break missingId;
      }

      id = R.id.tv_evidences_label;
      TextView tvEvidencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEvidencesLabel == null) {
        break missingId;
      }

      id = R.id.tv_evidences_title;
      TextView tvEvidencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvidencesTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded. The cast throws
      // ClassCastException if the layout root is some other view type.
      return new DialogHelpCenterIssuesReportBinding((ConstraintLayout) rootView, btnSubmit,
          edtDetails, guidelineCardBottom, guidelineCardEnd, guidelineCardStart, guidelineCardTop,
          guidelineContentBottom, guidelineContentEnd, guidelineContentStart, guidelineContentTop,
          guidelineEvidencesEnd, guidelineEvidencesStart, imvClose, rvEvidences, tvEvidencesLabel,
          tvEvidencesTitle, tvTitle);
    }
    // For example, a missing rv_evidences makes the message read "Missing required view with ID: "
    // followed by the package name and ":id/rv_evidences".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
