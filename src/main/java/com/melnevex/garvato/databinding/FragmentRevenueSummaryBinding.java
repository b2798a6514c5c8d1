/*
 * Holds typed references to the views of the fragment_revenue_summary layout, whose root is a
 * NestedScrollView. inflate builds the layout from the resource and passes it to bind. bind looks
 * each view up by id in a fixed order, binds the included placeholder layout through its own
 * binding class, and calls the constructor only when every lookup succeeds. A missing view ends
 * binding with a NullPointerException that names the first absent id, so a layout edit that drops
 * or renames one of these ids fails when bind runs rather than later, when the field is used.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.melnevex.garvato.R;

/**
 * A view binding class for the layout: fragment_revenue_summary.xml
 */
public final class FragmentRevenueSummaryBinding implements ViewBinding {

    /**
     * Like every field below, this is final and is set once in the constructor.
     */
    @NonNull public final LinearLayout graphRootView;

    @NonNull public final CardView groupRevenueSummary;

    @NonNull public final ImageView imageView56;

    @NonNull public final ImageView imageView58;

    @NonNull public final ImageView imgRevenueLivePercent;

    @NonNull public final ImageView imgRevenuePremiumPercent;

    @NonNull public final ImageView imgRevenueServicePercent;

    /**
     * The generic lookup result is cast to LineChart on assignment in bind, so if a view with this
     * id has another type, bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull public final LineChart revenueChart;

    /**
     * This class only stores the shimmer container; nothing here starts or stops the shimmer.
     */
    @NonNull public final ShimmerFrameLayout revenueGraphLoadingShimmer;

    /**
     * This is not a View but the binding of an included layout; the included views and the
     * include's root are reached through this object.
     */
    @NonNull public final RevenueSummaryPlaceholderBinding revenueSummaryLoadingView;

    @NonNull public final LinearLayout revenueSummaryView;

    /**
     * Numbered names such as this one stand as they appear among the layout ids, and bind requires
     * these views just as strictly as the named ones.
     */
    @NonNull public final TextView textView17;

    @NonNull public final TextView textView18;

    @NonNull public final TextView textView34;

    @NonNull public final TextView textView35;

    @NonNull public final TextView txtLive;

    @NonNull public final TextView txtPremium;

    /**
     * From here to txtRevenueServicePercent the fields come in three parallel runs of plain, Last
     * and Percent text views, each run matched by a percent ImageView declared above.
     */
    @NonNull public final TextView txtRevenueLive;

    @NonNull public final TextView txtRevenueLiveLast;

    @NonNull public final TextView txtRevenueLivePercent;

    @NonNull public final TextView txtRevenuePremium;

    @NonNull public final TextView txtRevenuePremiumLast;

    @NonNull public final TextView txtRevenuePremiumPercent;

    @NonNull public final TextView txtRevenueService;

    @NonNull public final TextView txtRevenueServiceLast;

    @NonNull public final TextView txtRevenueServicePercent;

    @NonNull public final TextView txtService;

    @NonNull public final TextView txtSummaryRevenueYear;

    /**
     * Unlike the other fields, this is not found by a lookup: it is the view bind was given, cast
     * to NestedScrollView, and getRoot returns this same instance.
     */
    public final NestedScrollView rootView;

    /**
     * Stores each argument as is, with no null checks, so only bind guarantees the non-null
     * arguments and a direct caller must supply real views.
     */
    public FragmentRevenueSummaryBinding(
            @NonNull NestedScrollView rootView,
            @NonNull LinearLayout graphRootView,
            @NonNull CardView groupRevenueSummary,
            @NonNull ImageView imageView56,
            @NonNull ImageView imageView58,
            @NonNull ImageView imgRevenueLivePercent,
            @NonNull ImageView imgRevenuePremiumPercent,
            @NonNull ImageView imgRevenueServicePercent,
            @NonNull LineChart revenueChart,
            @NonNull ShimmerFrameLayout revenueGraphLoadingShimmer,
            @NonNull RevenueSummaryPlaceholderBinding revenueSummaryLoadingView,
            @NonNull LinearLayout revenueSummaryView,
            @NonNull TextView textView17,
            @NonNull TextView textView18,
            @NonNull TextView textView34,
            @NonNull TextView textView35,
            @NonNull TextView txtLive,
            @NonNull TextView txtPremium,
            @NonNull TextView txtRevenueLive,
            @NonNull TextView txtRevenueLiveLast,
            @NonNull TextView txtRevenueLivePercent,
            @NonNull TextView txtRevenuePremium,
            @NonNull TextView txtRevenuePremiumLast,
            @NonNull TextView txtRevenuePremiumPercent,
            @NonNull TextView txtRevenueService,
            @NonNull TextView txtRevenueServiceLast,
            @NonNull TextView txtRevenueServicePercent,
            @NonNull TextView txtService,
            @NonNull TextView txtSummaryRevenueYear) {
        this.rootView = rootView;
        this.graphRootView = graphRootView;
        this.groupRevenueSummary = groupRevenueSummary;
        this.imageView56 = imageView56;
        this.imageView58 = imageView58;
        this.imgRevenueLivePercent = imgRevenueLivePercent;
        this.imgRevenuePremiumPercent = imgRevenuePremiumPercent;
        this.imgRevenueServicePercent = imgRevenueServicePercent;
        this.revenueChart = revenueChart;
        this.revenueGraphLoadingShimmer = revenueGraphLoadingShimmer;
        this.revenueSummaryLoadingView = revenueSummaryLoadingView;
        this.revenueSummaryView = revenueSummaryView;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.txtLive = txtLive;
        this.txtPremium = txtPremium;
        this.txtRevenueLive = txtRevenueLive;
        this.txtRevenueLiveLast = txtRevenueLiveLast;
        this.txtRevenueLivePercent = txtRevenueLivePercent;
        this.txtRevenuePremium = txtRevenuePremium;
        this.txtRevenuePremiumLast = txtRevenuePremiumLast;
        this.txtRevenuePremiumPercent = txtRevenuePremiumPercent;
        this.txtRevenueService = txtRevenueService;
        this.txtRevenueServiceLast = txtRevenueServiceLast;
        this.txtRevenueServicePercent = txtRevenueServicePercent;
        this.txtService = txtService;
        this.txtSummaryRevenueYear = txtSummaryRevenueYear;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRevenueSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to build
        // LayoutParams from and are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRevenueSummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards, so bind receives the new root
        // itself rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_revenue_summary, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before any
            // lookup runs.
            parent.addView(root);
        }
        // Both inflate paths end in bind, so they fail the same way when a view is missing.
        return bind(root);
    }

    @NonNull
    public static FragmentRevenueSummaryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the constructor call
        // and falls through to the error code after the block; success returns from inside the
        // block.
        missingId:
        {
            id = R.id.graph_root_view;
            // findChildViewById searches the views beneath rootView rather than rootView itself,
            // and the result takes the declared type through the assignment.
            LinearLayout graphRootView = ViewBindings.findChildViewById(rootView, id);
            if (graphRootView == null) {
                break missingId;
            }

            id = R.id.group_revenue_summary;
            CardView groupRevenueSummary = ViewBindings.findChildViewById(rootView, id);
            if (groupRevenueSummary == null) {
                break missingId;
            }

            id = R.id.imageView56;
            ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
            if (imageView56 == null) {
                break missingId;
            }

            id = R.id.imageView58;
            ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
            if (imageView58 == null) {
                break missingId;
            }

            id = R.id.img_revenue_live_percent;
            ImageView imgRevenueLivePercent = ViewBindings.findChildViewById(rootView, id);
            if (imgRevenueLivePercent == null) {
                break missingId;
            }

            id = R.id.img_revenue_premium_percent;
            ImageView imgRevenuePremiumPercent = ViewBindings.findChildViewById(rootView, id);
            if (imgRevenuePremiumPercent == null) {
                break missingId;
            }

            id = R.id.img_revenue_service_percent;
            ImageView imgRevenueServicePercent = ViewBindings.findChildViewById(rootView, id);
            if (imgRevenueServicePercent == null) {
                break missingId;
            }

            id = R.id.revenue_chart;
            LineChart revenueChart = ViewBindings.findChildViewById(rootView, id);
            if (revenueChart == null) {
                break missingId;
            }

            id = R.id.revenue_graph_loading_shimmer;
            ShimmerFrameLayout revenueGraphLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
            if (revenueGraphLoadingShimmer == null) {
                break missingId;
            }

            id = R.id.revenue_summary_loading_view;
            // Kept as a plain View because the next step wraps the include with its own binding
            // class.
            View revenueSummaryLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (revenueSummaryLoadingView == null) {
                break missingId;
            }
            // If this nested bind throws, the exception leaves this method as is and does not pass
            // through the missing-id handling below.
            RevenueSummaryPlaceholderBinding binding_revenueSummaryLoadingView =
                    RevenueSummaryPlaceholderBinding.bind(revenueSummaryLoadingView);

            id = R.id.revenue_summary_view;
            LinearLayout revenueSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (revenueSummaryView == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView35;
            TextView textView35 = ViewBindings.findChildViewById(rootView, id);
            if (textView35 == null) {
                break missingId;
            }

            id = R.id.txt_live;
            TextView txtLive = ViewBindings.findChildViewById(rootView, id);
            if (txtLive == null) {
                break missingId;
            }

            id = R.id.txt_premium;
            TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
            if (txtPremium == null) {
                break missingId;
            }

            id = R.id.txt_revenue_live;
            TextView txtRevenueLive = ViewBindings.findChildViewById(rootView, id);
            if (txtRevenueLive == null) {
                break missingId;
            }

            id = R.id.txt_revenue_live_last;
            TextView txtRevenueLiveLast = ViewBindings.findChildViewById(rootView, id);
            if (txtRevenueLiveLast == null) {
                break missingId;
            }

            id = R.id.txt_revenue_live_percent;
            TextView txtRevenueLivePercent = ViewBindings.findChildViewById(rootView, id);
            if (txtRevenueLivePercent == null) {
                break missingId;
            }

            id = R.id.txt_revenue_premium;
            TextView txtRevenuePremium = ViewBindings.findChildViewById(rootView, id);
            if (txtRevenuePremium == null) {
                break missingId;
            }

            id = R.id.txt_revenue_premium_last;
            TextView txtRevenuePremiumLast = ViewBindings.findChildViewById(rootView, id);
            if (txtRevenuePremiumLast == null) {
                break missingId;
            }

            id = R.id.txt_revenue_premium_percent;
            TextView txtRevenuePremiumPercent = ViewBindings.findChildViewById(rootView, id);
            if (txtRevenuePremiumPercent == null) {
                break missingId;
            }

            id = R.id.txt_revenue_service;
            TextView txtRevenueService = ViewBindings.findChildViewById(rootView, id);
            if (txtRevenueService == null) {
                break missingId;
            }

            id = R.id.txt_revenue_service_last;
            TextView txtRevenueServiceLast = ViewBindings.findChildViewById(rootView, id);
            if (txtRevenueServiceLast == null) {
                break missingId;
            }

            id = R.id.txt_revenue_service_percent;
            TextView txtRevenueServicePercent = ViewBindings.findChildViewById(rootView, id);
            if (txtRevenueServicePercent == null) {
                break missingId;
            }

            id = R.id.txt_service;
            TextView txtService = ViewBindings.findChildViewById(rootView, id);
            if (txtService == null) {
                break missingId;
            }

            id = R.id.txt_summary_revenue_year;
            TextView txtSummaryRevenueYear = ViewBindings.findChildViewById(rootView, id);
            if (txtSummaryRevenueYear == null) {
                break missingId;
            }

            // Reached only after all 28 lookups succeed; the cast throws ClassCastException if the
            // layout's root is not a NestedScrollView.
            return new FragmentRevenueSummaryBinding(
                            (NestedScrollView) rootView,
                            graphRootView,
                            groupRevenueSummary,
                            imageView56,
                            imageView58,
                            imgRevenueLivePercent,
                            imgRevenuePremiumPercent,
                            imgRevenueServicePercent,
                            revenueChart,
                            revenueGraphLoadingShimmer,
                            binding_revenueSummaryLoadingView,
                            revenueSummaryView,
                            textView17,
                            textView18,
                            textView34,
                            textView35,
                            txtLive,
                            txtPremium,
                            txtRevenueLive,
                            txtRevenueLiveLast,
                            txtRevenueLivePercent,
                            txtRevenuePremium,
                            txtRevenuePremiumLast,
                            txtRevenuePremiumPercent,
                            txtRevenueService,
                            txtRevenueServiceLast,
                            txtRevenueServicePercent,
                            txtService,
                            txtSummaryRevenueYear);
        }
        // id still holds the failed lookup because it is set just before each search. For example,
        // if txt_service is absent and every earlier view is present, id is R.id.txt_service and
        // the name has the form package:id/txt_service; the views found before it are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported because the later lookups never
        // run, so several absent views show up one per attempt.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
