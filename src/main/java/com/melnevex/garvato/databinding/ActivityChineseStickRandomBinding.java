/*
 * Holds typed references to the views of the activity_chinese_stick_random layout, so callers
 * reach them without repeated lookups. Either inflate method loads the layout and hands the tree
 * to bind. bind finds each required child by ID, wraps the included toolbar view with
 * ToolbarMainBinding.bind, and passes everything to the constructor. Once built, the object only
 * stores final references, and getRoot returns the LinearLayout at the top of the tree. If any
 * required ID cannot be found, binding fails with an exception that names the first missing one.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the tree it
 * was bound to; a new tree needs a new call to bind.
 */
public final class ActivityChineseStickRandomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout groupCenterNumber;

    @NonNull
    public final ConstraintLayout groupStickNumber;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imgBgNumber;

    @NonNull
    public final ImageView imgShadowStick;

    @NonNull
    public final ImageView imgStick;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Holds the ToolbarMainBinding built from the included toolbar view, not the View itself.
     */
    @NonNull
    public final ToolbarMainBinding toolbarView;

    @NonNull
    public final TextView txtFortuneReading;

    @NonNull
    public final TextView txtNumber;

    public ActivityChineseStickRandomBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout groupCenterNumber,
            @NonNull ConstraintLayout groupStickNumber, @NonNull Guideline guideline2,
            @NonNull ImageView imgBgNumber, @NonNull ImageView imgShadowStick,
            @NonNull ImageView imgStick, @NonNull ConstraintLayout layout,
            @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtFortuneReading,
            @NonNull TextView txtNumber) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.groupCenterNumber = groupCenterNumber;
        this.groupStickNumber = groupStickNumber;
        this.guideline2 = guideline2;
        this.imgBgNumber = imgBgNumber;
        this.imgShadowStick = imgShadowStick;
        this.imgStick = imgStick;
        this.layout = layout;
        this.toolbarView = toolbarView;
        this.txtFortuneReading = txtFortuneReading;
        this.txtNumber = txtNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityChineseStickRandomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChineseStickRandomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it. attachToRoot is always
        // false so that the call returns the layout's own root, which bind needs; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_chinese_stick_random, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChineseStickRandomBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after any break it still holds the ID
        // whose lookup just failed.
        int id;
        missingId: {
            id = R.id.constraintLayout;
            // findChildViewById searches the views beneath rootView. A null result means the
            // layout lacks this ID, and the code jumps to the error path.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.group_center_number;
            ConstraintLayout groupCenterNumber = ViewBindings.findChildViewById(rootView, id);
            if (groupCenterNumber == null) {
                break missingId;
            }

            id = R.id.group_stick_number;
            ConstraintLayout groupStickNumber = ViewBindings.findChildViewById(rootView, id);
            if (groupStickNumber == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.img_bg_number;
            ImageView imgBgNumber = ViewBindings.findChildViewById(rootView, id);
            if (imgBgNumber == null) {
                break missingId;
            }

            id = R.id.img_shadow_stick;
            ImageView imgShadowStick = ViewBindings.findChildViewById(rootView, id);
            if (imgShadowStick == null) {
                break missingId;
            }

            id = R.id.img_stick;
            ImageView imgStick = ViewBindings.findChildViewById(rootView, id);
            if (imgStick == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.toolbar_view;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar binding is built here, before the two text views are checked, so a later
            // missing ID discards it.
            ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

            id = R.id.txt_fortune_reading;
            TextView txtFortuneReading = ViewBindings.findChildViewById(rootView, id);
            if (txtFortuneReading == null) {
                break missingId;
            }

            id = R.id.txt_number;
            TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }

            // Reaching this line means all eleven lookups succeeded. The cast requires the
            // layout's top view to be a LinearLayout; any other type throws ClassCastException.
            return new ActivityChineseStickRandomBinding((LinearLayout) rootView, constraintLayout,
                    groupCenterNumber, groupStickNumber, guideline2, imgBgNumber, imgShadowStick,
                    imgStick, layout, binding_toolbarView, txtFortuneReading, txtNumber);
        }
        // Worked case: if img_stick were absent, the first six lookups pass and id is left as
        // R.id.img_stick. The message then reads "Missing required view with ID:" followed by a
        // name of the form package:id/img_stick. Only the first missing ID is reported, in the
        // order checked above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
