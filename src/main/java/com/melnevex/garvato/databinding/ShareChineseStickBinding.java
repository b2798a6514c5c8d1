/*
 * Gives typed access to the views of the share_chinese_stick layout, whose root is a
 * ConstraintLayout. inflate produces the view tree and hands it to bind, which looks up eight
 * child views by id. It returns a binding only when all of them are present and otherwise throws
 * with the missing view's resource name. The shareLayout field is not looked up: bind fills it
 * with the root itself, so shareLayout and rootView refer to the same object when the binding
 * comes from bind.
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

public final class ShareChineseStickBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final ImageView imageView29;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView txtResultDetail;

    @NonNull
    public final TextView txtTitleResult;

    /**
     * Returned by getRoot; when created by bind it is the same object as shareLayout.
     */
    public final ConstraintLayout rootView;

    public ShareChineseStickBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bgLayout, @NonNull ImageView imageView29, @NonNull ImageView imageView9,
            @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout7,
            @NonNull ConstraintLayout shareLayout, @NonNull TextView textView16,
            @NonNull TextView txtResultDetail, @NonNull TextView txtTitleResult) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.imageView29 = imageView29;
        this.imageView9 = imageView9;
        this.linearLayout12 = linearLayout12;
        this.linearLayout7 = linearLayout7;
        this.shareLayout = shareLayout;
        this.textView16 = textView16;
        this.txtResultDetail = txtResultDetail;
        this.txtTitleResult = txtTitleResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareChineseStickBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareChineseStickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root rather than the parent,
        // which bind needs. The parent still shapes the root's layout params, and addView below
        // does the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(com.melnevex.garvato.R.layout.share_chinese_stick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareChineseStickBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so on a break it holds the id that was not found, and
        // the message names that view.
        missingId: {
            id = com.melnevex.garvato.R.id.bg_layout;
            LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.imageView29;
            ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
            if (imageView29 == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.linearLayout12;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout12 == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }
            // shareLayout is the root itself, taken by cast rather than by lookup, so it cannot be
            // missing and id is not changed at this step. A later miss, for example
            // txt_result_detail, still reports its own id.
            ConstraintLayout shareLayout = (ConstraintLayout) rootView;
            id = com.melnevex.garvato.R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_result_detail;
            TextView txtResultDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtResultDetail == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_title_result;
            TextView txtTitleResult = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleResult == null) {
                break missingId;
            }
            // The first and the seventh arguments are the same ConstraintLayout.
            return new ShareChineseStickBinding((ConstraintLayout) rootView, bgLayout, imageView29, imageView9,
                    linearLayout12, linearLayout7, shareLayout, textView16, txtResultDetail, txtTitleResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
