/*
 * Binds the activity_live_select_category layout: inflate builds the view tree and passes its root
 * to bind, which finds four required children by ID and wraps the included toolbar layout in its
 * own binding. The constructor only assigns, so checks happen in bind, and a returned instance has
 * every field set. The first missing child stops bind with a NullPointerException naming its
 * resource.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;

public final class ActivityLiveSelectCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AdPlaceholderView placeHolderView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The included toolbar's binding rather than a view, so its children are reached through it.
     */
    @NonNull
    public final ToolbarMainBinding toolbarView;

    @NonNull
    public final TextView txtSelect;

    public ActivityLiveSelectCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdPlaceholderView placeHolderView, @NonNull RecyclerView recyclerView,
            @NonNull ToolbarMainBinding toolbarView, @NonNull TextView txtSelect) {
        this.rootView = rootView;
        this.placeHolderView = placeHolderView;
        this.recyclerView = recyclerView;
        this.toolbarView = toolbarView;
        this.txtSelect = txtSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching gives a detached root with no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in this call and is done by hand below; with attachToParent
        // true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_live_select_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveSelectCategoryBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each step sets id before its search, so a break leaves the first missing ID for the
        // message after the block; only the earliest missing view in this order is reported.
        missingId: {
            id = R.id.place_holder_view;
            // The generic lookup casts at this assignment, so a view with this ID but another
            // class throws ClassCastException.
            AdPlaceholderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
            if (placeHolderView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar_view;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar's own bind checks its children and can throw before txt_select is looked
            // up.
            ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

            id = R.id.txt_select;
            TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityLiveSelectCategoryBinding((ConstraintLayout) rootView, placeHolderView,
                    recyclerView, binding_toolbarView, txtSelect);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
