/*
 * Gives typed access to the views of the share_tarot layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind, which finds four child views by id and uses the
 * root itself as shareLayout. It returns a binding only when all four exist and otherwise throws
 * with the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareTarotBinding implements ViewBinding {
    @NonNull
    public final LinearLayout groupCreateBy;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final TextView txtTarotDate;

    public final ConstraintLayout rootView;

    public ShareTarotBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout groupCreateBy,
            @NonNull ImageView imgCard, @NonNull LinearLayout layoutMain,
            @NonNull ConstraintLayout shareLayout, @NonNull TextView txtTarotDate) {
        this.rootView = rootView;
        this.groupCreateBy = groupCreateBy;
        this.imgCard = imgCard;
        this.layoutMain = layoutMain;
        this.shareLayout = shareLayout;
        this.txtTarotDate = txtTarotDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareTarotBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareTarotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is carried out by addView rather than by the inflater, so the returned
        // view is the layout root that bind expects. Passing true with a null parent fails at
        // addView.
        View root = inflater.inflate(com.melnevex.garvato.R.layout.share_tarot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareTarotBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves the failing id behind. With
        // group_create_by and img_card present but layout_main absent, the message names
        // layout_main.
        missingId: {
            id = com.melnevex.garvato.R.id.group_create_by;
            LinearLayout groupCreateBy = ViewBindings.findChildViewById(rootView, id);
            if (groupCreateBy == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.img_card;
            ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.layout_main;
            LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }
            // The root doubles as shareLayout, so no lookup happens here and id keeps
            // layout_main's value until txt_tarot_date is assigned next.
            ConstraintLayout shareLayout = (ConstraintLayout) rootView;
            id = com.melnevex.garvato.R.id.txt_tarot_date;
            TextView txtTarotDate = ViewBindings.findChildViewById(rootView, id);
            if (txtTarotDate == null) {
                break missingId;
            }
            return new ShareTarotBinding((ConstraintLayout) rootView, groupCreateBy, imgCard, layoutMain, shareLayout, txtTarotDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
