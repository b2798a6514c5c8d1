/*
 * Holds typed references to the active offer-price layout: a LinearLayout root and four TextViews.
 * inflate builds offer_price_active_view and passes it to bind. bind finds the four texts by id
 * and throws an exception naming the first one that is missing; the group field is filled with the
 * root itself.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class OfferPriceActiveViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Set by bind to the root view, so it is the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout groupOfferPriceActive;

    @NonNull
    public final TextView txtEndThisOffer;

    @NonNull
    public final TextView txtOfferDetail;

    @NonNull
    public final TextView txtOfferPrice;

    @NonNull
    public final TextView txtOfferTime;

    public OfferPriceActiveViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout groupOfferPriceActive, @NonNull TextView txtEndThisOffer,
            @NonNull TextView txtOfferDetail, @NonNull TextView txtOfferPrice,
            @NonNull TextView txtOfferTime) {
        this.rootView = rootView;
        this.groupOfferPriceActive = groupOfferPriceActive;
        this.txtEndThisOffer = txtEndThisOffer;
        this.txtOfferDetail = txtOfferDetail;
        this.txtOfferPrice = txtOfferPrice;
        this.txtOfferTime = txtOfferTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferPriceActiveViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferPriceActiveViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.offer_price_active_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferPriceActiveViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break on the first null leaves id
        // naming the missing view for the message below.
        missingId: {
            // The root doubles as the group, so it gets no lookup or null check; a root that is
            // not a LinearLayout throws ClassCastException here, before any child is searched.
            LinearLayout groupOfferPriceActive = (LinearLayout) rootView;

            id = R.id.txt_end_this_offer;
            TextView txtEndThisOffer = ViewBindings.findChildViewById(rootView, id);
            if (txtEndThisOffer == null) {
                break missingId;
            }

            id = R.id.txt_offer_detail;
            TextView txtOfferDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtOfferDetail == null) {
                break missingId;
            }

            id = R.id.txt_offer_price;
            TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtOfferPrice == null) {
                break missingId;
            }

            id = R.id.txt_offer_time;
            TextView txtOfferTime = ViewBindings.findChildViewById(rootView, id);
            if (txtOfferTime == null) {
                break missingId;
            }

            // Reached only when all four texts were found; the root is passed twice, once as
            // rootView and once as the group.
            return new OfferPriceActiveViewBinding((LinearLayout) rootView, groupOfferPriceActive,
                    txtEndThisOffer, txtOfferDetail, txtOfferPrice, txtOfferTime);
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
