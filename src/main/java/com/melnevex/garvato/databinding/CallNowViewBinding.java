/*
 * Binds the call-now layout, a LinearLayout root holding a rating bar and three texts for the
 * overall rating, the call action and the price. bind takes groupCallNowLayout from the root
 * itself and looks up the other four by id. The inflate overloads create the layout and pass it to
 * bind.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class CallNowViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout groupCallNowLayout;
    /**
     * Same object as groupCallNowLayout; both fields point at the root.
     */
    public final LinearLayout rootView;

    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView txtAllRate;
    @NonNull
    public final TextView txtCallNow;
    @NonNull
    public final TextView txtServicePrice;

    public CallNowViewBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout groupCallNowLayout,
        @NonNull RatingBar ratingBar,
        @NonNull TextView txtAllRate,
        @NonNull TextView txtCallNow,
        @NonNull TextView txtServicePrice) {
        this.rootView = rootView;
        this.groupCallNowLayout = groupCallNowLayout;
        this.ratingBar = ratingBar;
        this.txtAllRate = txtAllRate;
        this.txtCallNow = txtCallNow;
        this.txtServicePrice = txtServicePrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallNowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static CallNowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.call_now_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallNowViewBinding bind(@NonNull View rootView) {
        int id;
        // The cast to LinearLayout runs before any lookup, so a root of another type throws a
        // ClassCastException first. A failed lookup breaks out of this block to the throw, with id
        // left at that view.
        missingId: {
            // The root view itself is the group_call_now_layout layout.
            LinearLayout groupCallNowLayout = (LinearLayout) rootView;

            // findChildViewById does not match rootView itself, which is why the root is taken by
            // cast above instead of looked up.
            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.txt_all_rate;
            TextView txtAllRate = ViewBindings.findChildViewById(rootView, id);
            if (txtAllRate == null) {
                break missingId;
            }

            id = R.id.txt_call_now;
            TextView txtCallNow = ViewBindings.findChildViewById(rootView, id);
            if (txtCallNow == null) {
                break missingId;
            }

            id = R.id.txt_service_price;
            TextView txtServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (txtServicePrice == null) {
                break missingId;
            }

            return new CallNowViewBinding((LinearLayout) rootView, groupCallNowLayout, ratingBar,
                txtAllRate, txtCallNow, txtServicePrice);
        }
        // Reports the first missing child by full resource name, such as
        // com.melnevex.garvato:id/rating_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block; a layout missing, for example,
        // txt_service_price fails here on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
