/*
 * Looks up the four child views of a rating list layout by id and keeps them in one immutable
 * holder together with its root. Callers either use inflate, which inflates the layout unattached
 * and then optionally adds the root to the parent, or pass an already inflated root to bind. bind
 * checks each required child in a fixed order and throws on the first one missing, so a holder
 * only exists when every view was found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ProfileRatingRecyclerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupSeeMore;

    @NonNull
    public final RecyclerView profileRatingRecyclerView;

    @NonNull
    public final TextView txtReviewCount;

    @NonNull
    public final TextView txtSeeMore;

    /**
     * The parameter order differs from the field order: the recycler view comes last, so
     * positional callers must follow this signature, not the field list.
     */
    public ProfileRatingRecyclerViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout groupSeeMore, @NonNull TextView txtReviewCount,
            @NonNull TextView txtSeeMore, @NonNull RecyclerView profileRatingRecyclerView) {
        this.rootView = rootView;
        this.groupSeeMore = groupSeeMore;
        this.profileRatingRecyclerView = profileRatingRecyclerView;
        this.txtReviewCount = txtReviewCount;
        this.txtSeeMore = txtSeeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileRatingRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileRatingRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps the inflated root as the value
        // handed to bind. When attachToParent is true, a non-null parent is required or addView
        // fails.
        View root = inflater.inflate(R.layout.profile_rating_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileRatingRecyclerViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was not found. For example, if txt_review_count is absent, the exception text ends with
        // its package:id/txt_review_count resource name.
        missingId: {
            id = R.id.group_see_more;
            LinearLayout groupSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (groupSeeMore == null) {
                break missingId;
            }

            id = R.id.profile_rating_recycler_view;
            RecyclerView profileRatingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (profileRatingRecyclerView == null) {
                break missingId;
            }

            id = R.id.txt_review_count;
            TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewCount == null) {
                break missingId;
            }

            id = R.id.txt_see_more;
            TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeMore == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new ProfileRatingRecyclerViewBinding((LinearLayout) rootView, groupSeeMore,
                    txtReviewCount, txtSeeMore, profileRatingRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
