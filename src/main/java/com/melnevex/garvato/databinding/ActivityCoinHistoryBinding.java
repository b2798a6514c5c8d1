/*
 * Holds typed references to the views of the activity_coin_history layout. The root is a
 * CoordinatorLayout holding an AppBarLayout, a SwipeRefreshLayout, a RecyclerView, an empty-list
 * TextView and two included views. The inflate methods load the layout and pass it to bind. bind
 * finds six IDs in order and wraps the two included views with their own bind methods. It then
 * builds the object, or throws an exception naming the first ID it could not find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnevex.garvato.R;

public final class ActivityCoinHistoryBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Holds the binding built from the included custom_toolbar_center_title view, not the View
     * itself.
     */
    @NonNull
    public final CustomToolbarCenterTitleBinding customToolbarCenterTitle;

    /**
     * Holds the binding built from the included header_portune_view view, not the View itself.
     */
    @NonNull
    public final HeaderPortuneViewBinding headerPortuneView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView txtEmptyList;

    public ActivityCoinHistoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CustomToolbarCenterTitleBinding customToolbarCenterTitle,
            @NonNull HeaderPortuneViewBinding headerPortuneView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView txtEmptyList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.customToolbarCenterTitle = customToolbarCenterTitle;
        this.headerPortuneView = headerPortuneView;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
        this.txtEmptyList = txtEmptyList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so nothing is attached and no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the layout's own root comes back for bind; parent,
        // if given, only supplies layout params, and attaching is done manually.
        View root = inflater.inflate(R.layout.activity_coin_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoinHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup and declared outside the block, so a break leaves it on
        // the ID that failed.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.custom_toolbar_center_title;
            View customToolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (customToolbarCenterTitle == null) {
                break missingId;
            }
            // The first included view is wrapped as soon as it is found. If a later lookup fails,
            // this binding is discarded along with the others.
            CustomToolbarCenterTitleBinding binding_customToolbarCenterTitle = CustomToolbarCenterTitleBinding.bind(customToolbarCenterTitle);

            id = R.id.header_portune_view;
            View headerPortuneView = ViewBindings.findChildViewById(rootView, id);
            if (headerPortuneView == null) {
                break missingId;
            }
            HeaderPortuneViewBinding binding_headerPortuneView = HeaderPortuneViewBinding.bind(headerPortuneView);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.txt_empty_list;
            TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyList == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the top view to be a
            // CoordinatorLayout; otherwise it throws ClassCastException.
            return new ActivityCoinHistoryBinding((CoordinatorLayout) rootView, appBar,
                    binding_customToolbarCenterTitle, binding_headerPortuneView, recyclerView,
                    swipeContainer, txtEmptyList);
        }
        // Worked case: if swipe_container were missing, id stays R.id.swipe_container, and the
        // message ends with a name of the form package:id/swipe_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
