/*
 * Binds the report-user bottom sheet layout to typed fields, so callers reach its sixteen child
 * entries without repeated lookups. Either inflate overload creates the layout and passes the root
 * to bind. bind looks up each child id in turn and hands every result to the constructor. A caller
 * holding an already inflated view can call bind directly. The first id not found stops the
 * lookups and ends in a NullPointerException that names it, so a binding either holds every view
 * or is never created. The header separator gets its own nested LineViewBinding instead of a plain
 * view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnevex.garvato.R;

/**
 * Each field is final and set once in the constructor, so a binding keeps the views it was built
 * with; a layout inflated again needs a new binding.
 */
public final class BottomSheetReportUserBinding implements ViewBinding {
    @NonNull
    public final Barrier barrierCategories;
    @NonNull
    public final Barrier barrierLabel;
    @NonNull
    public final Barrier barrierReportDetail;
    @NonNull
    public final AppCompatImageButton btnClose;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final AppCompatCheckBox checkboxAcceptTerm;
    @NonNull
    public final AppCompatEditText edtReportDetail;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    @NonNull
    public final Group groupActions;
    @NonNull
    public final ShapeableImageView imvProfileImage;
    @NonNull
    public final AppCompatImageView imvReasonIcon;
    /**
     * Holds a nested binding for the separator entry rather than the view itself.
     */
    @NonNull
    public final LineViewBinding lineHeaderSeparator;
    /**
     * The ConstraintLayout at the top of the layout file; bind casts the view it receives to this
     * type, and getRoot returns it.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBarCategories;
    @NonNull
    public final RecyclerView recyclerViewCategories;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final AppCompatTextView txtReasonLabel;
    @NonNull
    public final AppCompatTextView txtReportLabel;

    /**
     * Stores the views as given and checks none of them; bind reaches this call only after every
     * lookup has succeeded, so a direct caller must supply views from one inflated layout itself.
     */
    public BottomSheetReportUserBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Barrier barrierCategories,
        @NonNull Barrier barrierLabel,
        @NonNull Barrier barrierReportDetail,
        @NonNull AppCompatImageButton btnClose,
        @NonNull AppCompatButton btnSubmit,
        @NonNull AppCompatCheckBox checkboxAcceptTerm,
        @NonNull AppCompatEditText edtReportDetail,
        @NonNull Group groupActions,
        @NonNull ShapeableImageView imvProfileImage,
        @NonNull AppCompatImageView imvReasonIcon,
        @NonNull LineViewBinding lineHeaderSeparator,
        @NonNull ProgressBar progressBarCategories,
        @NonNull RecyclerView recyclerViewCategories,
        @NonNull Space spaceTop,
        @NonNull AppCompatTextView txtReasonLabel,
        @NonNull AppCompatTextView txtReportLabel) {
        this.rootView = rootView;
        this.barrierCategories = barrierCategories;
        this.barrierLabel = barrierLabel;
        this.barrierReportDetail = barrierReportDetail;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.checkboxAcceptTerm = checkboxAcceptTerm;
        this.edtReportDetail = edtReportDetail;
        this.groupActions = groupActions;
        this.imvProfileImage = imvProfileImage;
        this.imvReasonIcon = imvReasonIcon;
        this.lineHeaderSeparator = lineHeaderSeparator;
        this.progressBarCategories = progressBarCategories;
        this.recyclerViewCategories = recyclerViewCategories;
        this.spaceTop = spaceTop;
        this.txtReasonLabel = txtReasonLabel;
        this.txtReportLabel = txtReportLabel;
    }

    /**
     * Returns the top view of the inflated layout, the one to place on screen; every other field
     * lies below it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static BottomSheetReportUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate and then calling addView keeps attaching under this method's
     * control, while parent still supplies LayoutParams for the root. When attachToParent is true,
     * parent must not be null, since addView is called on it.
     */
    @NonNull
    public static BottomSheetReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The top of this layout must be a ConstraintLayout, or the cast in bind fails.
        View root = inflater.inflate(R.layout.bottom_sheet_report_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetReportUserBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw with id still set to the view that was not found. For example, if
        // barrier_categories is found but barrier_label is not, id is left at R.id.barrier_label.
        missingId: {
            id = R.id.barrier_categories;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, so in that case this first lookup
            // already fails.
            Barrier barrierCategories = ViewBindings.findChildViewById(rootView, id);
            if (barrierCategories == null) {
                break missingId;
            }

            id = R.id.barrier_label;
            Barrier barrierLabel = ViewBindings.findChildViewById(rootView, id);
            if (barrierLabel == null) {
                break missingId;
            }

            id = R.id.barrier_report_detail;
            Barrier barrierReportDetail = ViewBindings.findChildViewById(rootView, id);
            if (barrierReportDetail == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.checkbox_accept_term;
            AppCompatCheckBox checkboxAcceptTerm = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAcceptTerm == null) {
                break missingId;
            }

            id = R.id.edt_report_detail;
            AppCompatEditText edtReportDetail = ViewBindings.findChildViewById(rootView, id);
            if (edtReportDetail == null) {
                break missingId;
            }

            id = R.id.group_actions;
            Group groupActions = ViewBindings.findChildViewById(rootView, id);
            if (groupActions == null) {
                break missingId;
            }

            id = R.id.imv_profile_image;
            ShapeableImageView imvProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (imvProfileImage == null) {
                break missingId;
            }

            id = R.id.imv_reason_icon;
            AppCompatImageView imvReasonIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvReasonIcon == null) {
                break missingId;
            }

            id = R.id.line_header_separator;
            // Looked up as a plain View because this entry is given its own binding next;
            // LineViewBinding.bind can then throw its own missing-view error for the nested
            // layout.
            View lineHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
            if (lineHeaderSeparator == null) {
                break missingId;
            }
            LineViewBinding binding_lineHeaderSeparator = LineViewBinding.bind(lineHeaderSeparator);

            id = R.id.progress_bar_categories;
            ProgressBar progressBarCategories = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCategories == null) {
                break missingId;
            }

            id = R.id.recycler_view_categories;
            RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCategories == null) {
                break missingId;
            }

            id = R.id.space_top;
            Space spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.txt_reason_label;
            AppCompatTextView txtReasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtReasonLabel == null) {
                break missingId;
            }

            id = R.id.txt_report_label;
            AppCompatTextView txtReportLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtReportLabel == null) {
                break missingId;
            }

            // The cast happens only after every lookup has passed, so a root of the wrong type
            // shows up here as a ClassCastException rather than a missing-id error.
            return new BottomSheetReportUserBinding((ConstraintLayout) rootView, barrierCategories,
                barrierLabel, barrierReportDetail, btnClose, btnSubmit, checkboxAcceptTerm,
                edtReportDetail, groupActions, imvProfileImage, imvReasonIcon, binding_lineHeaderSeparator,
                progressBarCategories, recyclerViewCategories, spaceTop, txtReasonLabel,
                txtReportLabel);
        }
        // Turns the numeric id into its full resource name, such as
        // com.melnevex.garvato:id/btn_close, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try block; a layout that lost one
        // of these ids fails here on the first bind, not later when the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
