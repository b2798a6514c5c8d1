/*
 * Gives typed access to the views of the share_phone_number layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes it to bind, which searches eight
 * child ids in order and returns a binding only when each is found; a miss throws a
 * NullPointerException naming that id. The include child is not kept as a plain view but wrapped
 * in a LineViewBinding. shareLayout is the root itself, so shareLayout and rootView point to one
 * object when bind builds the binding.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharePhoneNumberBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView8;

    /**
     * A nested binding made by LineViewBinding.bind from the child with the include id, rather
     * than that child view.
     */
    @NonNull
    public final LineViewBinding include;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final TextView txtPhoneNumberAnalyze;

    @NonNull
    public final TextView txtPhoneNumberGoodResult;

    @NonNull
    public final TextView txtPhoneNumberGoodTitle;

    @NonNull
    public final TextView txtPhoneNumberKeyword;

    @NonNull
    public final TextView txtPhoneNumberNegativeResult;

    @NonNull
    public final TextView txtPhoneNumberNegativeTitle;

    public final ConstraintLayout rootView;

    public SharePhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView8,
            @NonNull LineViewBinding include, @NonNull ConstraintLayout shareLayout,
            @NonNull TextView txtPhoneNumberAnalyze, @NonNull TextView txtPhoneNumberGoodResult,
            @NonNull TextView txtPhoneNumberGoodTitle, @NonNull TextView txtPhoneNumberKeyword,
            @NonNull TextView txtPhoneNumberNegativeResult, @NonNull TextView txtPhoneNumberNegativeTitle) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.include = include;
        this.shareLayout = shareLayout;
        this.txtPhoneNumberAnalyze = txtPhoneNumberAnalyze;
        this.txtPhoneNumberGoodResult = txtPhoneNumberGoodResult;
        this.txtPhoneNumberGoodTitle = txtPhoneNumberGoodTitle;
        this.txtPhoneNumberKeyword = txtPhoneNumberKeyword;
        this.txtPhoneNumberNegativeResult = txtPhoneNumberNegativeResult;
        this.txtPhoneNumberNegativeTitle = txtPhoneNumberNegativeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root, which bind must
        // receive. parent still shapes the root's layout params, and addView below attaches when
        // asked, which requires parent to be non-null.
        View root = inflater.inflate(com.melnevex.garvato.R.layout.share_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePhoneNumberBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so after a break it still holds the id that failed.
        // If imageView8 is found but include is not, the message names include.
        missingId: {
            id = com.melnevex.garvato.R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The include view is wrapped right after it is found and before the text views are
            // checked, so the nested binding's own checks run even if a later lookup here then
            // fails.
            LineViewBinding binding_include = LineViewBinding.bind(include);

            // Taken from the root by cast, not looked up, so it cannot be missing and leaves id
            // unchanged.
            ConstraintLayout shareLayout = (ConstraintLayout) rootView;

            id = com.melnevex.garvato.R.id.txt_phone_number_analyze;
            TextView txtPhoneNumberAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumberAnalyze == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_phone_number_good_result;
            TextView txtPhoneNumberGoodResult = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumberGoodResult == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_phone_number_good_title;
            TextView txtPhoneNumberGoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumberGoodTitle == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_phone_number_keyword;
            TextView txtPhoneNumberKeyword = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumberKeyword == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_phone_number_negative_result;
            TextView txtPhoneNumberNegativeResult = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumberNegativeResult == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_phone_number_negative_title;
            TextView txtPhoneNumberNegativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumberNegativeTitle == null) {
                break missingId;
            }
            // Arguments follow the constructor's order; the root and shareLayout are the same
            // ConstraintLayout.
            return new SharePhoneNumberBinding((ConstraintLayout) rootView, imageView8, binding_include, shareLayout, txtPhoneNumberAnalyze, txtPhoneNumberGoodResult, txtPhoneNumberGoodTitle, txtPhoneNumberKeyword, txtPhoneNumberNegativeResult, txtPhoneNumberNegativeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
