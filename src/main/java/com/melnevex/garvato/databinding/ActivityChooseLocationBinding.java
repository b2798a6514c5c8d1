/*
 * Holds typed references to the views of the activity_choose_location layout: two EditTexts, three
 * Spinners, two ImageViews, two LinearLayouts, an AppBarLayout and the included toolbar. The
 * inflate methods load the layout and pass its root to bind. bind checks eleven IDs in order and
 * wraps the toolbar view with ToolbarMainBinding.bind last, then builds the object. A missing ID
 * aborts binding with an exception naming the first one not found. The instance keeps only final
 * references, and getRoot returns the top LinearLayout.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;

public final class ActivityChooseLocationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final EditText editLat;

    @NonNull
    public final EditText editLon;

    @NonNull
    public final ImageView imgFold;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final LinearLayout optionButton;

    @NonNull
    public final LinearLayout optionView;

    @NonNull
    public final Spinner spinnerDistrict;

    @NonNull
    public final Spinner spinnerProvince;

    @NonNull
    public final Spinner spinnerSubdistrict;

    /**
     * Holds the ToolbarMainBinding built from the included toolbar view, not that View itself.
     */
    @NonNull
    public final ToolbarMainBinding toolbarView;

    public ActivityChooseLocationBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull EditText editLat, @NonNull EditText editLon,
            @NonNull ImageView imgFold, @NonNull ImageView imgSearch,
            @NonNull LinearLayout optionButton, @NonNull LinearLayout optionView,
            @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerProvince,
            @NonNull Spinner spinnerSubdistrict, @NonNull ToolbarMainBinding toolbarView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.editLat = editLat;
        this.editLon = editLon;
        this.imgFold = imgFold;
        this.imgSearch = imgSearch;
        this.optionButton = optionButton;
        this.optionView = optionView;
        this.spinnerDistrict = spinnerDistrict;
        this.spinnerProvince = spinnerProvince;
        this.spinnerSubdistrict = spinnerSubdistrict;
        this.toolbarView = toolbarView;
    }

    /**
     * Returns the outermost view of the bound tree, the same object that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's own root even when
        // parent is given. parent only shapes the layout params, and adding to parent happens
        // below when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_choose_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseLocationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit point. id, declared outside,
        // carries the failing ID out of it.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches beneath rootView. A null result means the layout lacks
            // this ID and sends control to the error path.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.edit_lat;
            EditText editLat = ViewBindings.findChildViewById(rootView, id);
            if (editLat == null) {
                break missingId;
            }

            id = R.id.edit_lon;
            EditText editLon = ViewBindings.findChildViewById(rootView, id);
            if (editLon == null) {
                break missingId;
            }

            id = R.id.img_fold;
            ImageView imgFold = ViewBindings.findChildViewById(rootView, id);
            if (imgFold == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.option_button;
            LinearLayout optionButton = ViewBindings.findChildViewById(rootView, id);
            if (optionButton == null) {
                break missingId;
            }

            id = R.id.option_view;
            LinearLayout optionView = ViewBindings.findChildViewById(rootView, id);
            if (optionView == null) {
                break missingId;
            }

            id = R.id.spinner_district;
            Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDistrict == null) {
                break missingId;
            }

            id = R.id.spinner_province;
            Spinner spinnerProvince = ViewBindings.findChildViewById(rootView, id);
            if (spinnerProvince == null) {
                break missingId;
            }

            id = R.id.spinner_subdistrict;
            Spinner spinnerSubdistrict = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSubdistrict == null) {
                break missingId;
            }

            id = R.id.toolbar_view;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is the last lookup here, so its binding is only built once every other
            // required view has been found.
            ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

            // All eleven lookups succeeded. The cast requires the top view to be a LinearLayout;
            // any other type throws ClassCastException.
            return new ActivityChooseLocationBinding((LinearLayout) rootView, appBar, editLat,
                    editLon, imgFold, imgSearch, optionButton, optionView, spinnerDistrict,
                    spinnerProvince, spinnerSubdistrict, binding_toolbarView);
        }
        // Worked case: if spinner_province were missing, the first eight lookups pass, id remains
        // R.id.spinner_province, and the message reads "Missing required view with ID:" plus a
        // name of the form package:id/spinner_province.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
