/*
 * Holds the two image views, image_view and img_play, of a layout with a RelativeLayout root.
 * inflate inflates the layout unattached, optionally adds it to the parent and calls bind. bind
 * finds both images by id and throws an exception naming the first one missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class QaServicePagerViewBinding implements ViewBinding {
    /**
     * getRoot returns this field. bind stores the same root in both root and rootView, so the two
     * differ only if the constructor is called directly with different views.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final RelativeLayout rootView;

    public QaServicePagerViewBinding(@NonNull RelativeLayout root,
            @NonNull ImageView imageView, @NonNull ImageView imgPlay,
            @NonNull RelativeLayout rootView) {
        this.root = root;
        this.imageView = imageView;
        this.imgPlay = imgPlay;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static QaServicePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaServicePagerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, a non-null parent is required, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.qa_service_pager_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaServicePagerViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // id tracks the current lookup. If image_view is present but img_play is not, the message
        // ends in package:id/img_play.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_play;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            // The root cast follows both lookups, so missing images are reported first, and only
            // then does a root that is not a RelativeLayout throw ClassCastException.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            return new QaServicePagerViewBinding((RelativeLayout) rootView, imageView, imgPlay,
                    rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
