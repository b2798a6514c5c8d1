/*
 * Binds a follow button layout: a RelativeLayout root with five children found by id, namely two
 * LinearLayouts, an ImageView, a ProgressBar and a TextView. inflate delegates to bind, which
 * fails with a NullPointerException naming the first child not found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ButtonFollowViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout groupText;
    @NonNull
    public final ImageView imgFollow;
    @NonNull
    public final LinearLayout linearBgButton;
    @NonNull
    public final ProgressBar progressFollowButton;
    public final RelativeLayout rootView;

    @NonNull
    public final TextView txtActionTitle;

    /**
     * The parameters come in a different order from the fields: imgFollow comes before groupText,
     * and rootView is fifth. Positional calls must follow this list, and bind does.
     */
    public ButtonFollowViewBinding(
        @NonNull ImageView imgFollow,
        @NonNull LinearLayout groupText,
        @NonNull LinearLayout linearBgButton,
        @NonNull ProgressBar progressFollowButton,
        @NonNull RelativeLayout rootView,
        @NonNull TextView txtActionTitle) {
        this.rootView = rootView;
        this.groupText = groupText;
        this.imgFollow = imgFollow;
        this.linearBgButton = linearBgButton;
        this.progressFollowButton = progressFollowButton;
        this.txtActionTitle = txtActionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonFollowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static ButtonFollowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_follow_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonFollowViewBinding bind(@NonNull View rootView) {
        int id;
        // If group_text is found but img_follow is not, break leaves id at R.id.img_follow and the
        // throw below reports that name.
        missingId: {
            id = R.id.group_text;
            LinearLayout groupText = ViewBindings.findChildViewById(rootView, id);
            if (groupText == null) {
                break missingId;
            }

            id = R.id.img_follow;
            ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgFollow == null) {
                break missingId;
            }

            id = R.id.linear_bg_button;
            LinearLayout linearBgButton = ViewBindings.findChildViewById(rootView, id);
            if (linearBgButton == null) {
                break missingId;
            }

            id = R.id.progress_follow_button;
            ProgressBar progressFollowButton = ViewBindings.findChildViewById(rootView, id);
            if (progressFollowButton == null) {
                break missingId;
            }

            id = R.id.txt_action_title;
            TextView txtActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtActionTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all five lookups, so a root of
            // another type fails with a ClassCastException at this point.
            return new ButtonFollowViewBinding(imgFollow, groupText, linearBgButton,
                progressFollowButton, (RelativeLayout) rootView, txtActionTitle);
        }
        // Converts the id into its full resource name for the message, such as
        // com.melnevex.garvato:id/img_follow.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers are not made to catch it; a missing child stops the binding
        // outright instead of yielding a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
