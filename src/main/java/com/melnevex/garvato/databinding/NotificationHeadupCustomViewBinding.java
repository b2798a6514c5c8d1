/*
 * Holds typed references to the head-up notification layout's root LinearLayout, one ImageView and
 * two TextViews. inflate builds the view tree from notification_headup_custom_view and passes it
 * to bind. bind looks up each child by id and either returns a complete binding or throws an
 * exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class NotificationHeadupCustomViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgHeadup;

    @NonNull
    public final TextView txtContentHeadup;

    @NonNull
    public final TextView txtTitleHeadup;

    public NotificationHeadupCustomViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgHeadup, @NonNull TextView txtContentHeadup,
            @NonNull TextView txtTitleHeadup) {
        this.rootView = rootView;
        this.imgHeadup = imgHeadup;
        this.txtContentHeadup = txtContentHeadup;
        this.txtTitleHeadup = txtTitleHeadup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationHeadupCustomViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationHeadupCustomViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params generated for it; attaching is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.notification_headup_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationHeadupCustomViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break on the first null leaves id naming
        // the missing view; later views are not checked.
        missingId: {
            id = R.id.img_headup;
            ImageView imgHeadup = ViewBindings.findChildViewById(rootView, id);
            if (imgHeadup == null) {
                break missingId;
            }

            id = R.id.txt_content_headup;
            TextView txtContentHeadup = ViewBindings.findChildViewById(rootView, id);
            if (txtContentHeadup == null) {
                break missingId;
            }

            id = R.id.txt_title_headup;
            TextView txtTitleHeadup = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleHeadup == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new NotificationHeadupCustomViewBinding((LinearLayout) rootView, imgHeadup,
                    txtContentHeadup, txtTitleHeadup);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
