/*
 * Holds typed references to the notification-require dialog layout: its ConstraintLayout root, a
 * check box, title and content texts, a positive button with its group, image and label, and
 * several nested containers. inflate builds notification_require_dialog_view and passes it to
 * bind. bind looks up eleven children by id in a fixed order, stops at the first one that is
 * missing and throws an exception that names it. rootBgLayout is not looked up; bind fills it with
 * the root itself.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class NotificationRequireDialogViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnPositive;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final LinearLayout groupPositive;

    @NonNull
    public final ImageView imgAction;

    @NonNull
    public final ImageView imgPositiveBackground;

    /**
     * Not a child view: bind stores the root here, so this field and rootView refer to the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootBgLayout;

    @NonNull
    public final LinearLayout rootDialogLayout;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtPositive;

    @NonNull
    public final TextView txtTitle;

    /**
     * Stores the views as given and checks nothing itself; bind is what guarantees that none of
     * them is null.
     */
    public NotificationRequireDialogViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnPositive, @NonNull CheckBox checkBox,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout dialogLayout,
            @NonNull LinearLayout groupPositive, @NonNull ImageView imgAction,
            @NonNull ImageView imgPositiveBackground, @NonNull ConstraintLayout rootBgLayout,
            @NonNull LinearLayout rootDialogLayout, @NonNull TextView txtContent,
            @NonNull TextView txtPositive, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.dialogLayout = dialogLayout;
        this.groupPositive = groupPositive;
        this.imgAction = imgAction;
        this.imgPositiveBackground = imgPositiveBackground;
        this.rootBgLayout = rootBgLayout;
        this.rootDialogLayout = rootDialogLayout;
        this.txtContent = txtContent;
        this.txtPositive = txtPositive;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationRequireDialogViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationRequireDialogViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.notification_require_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationRequireDialogViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so breaking out on a null leaves id set to the missing
        // view and skips every lookup after it.
        missingId: {
            id = R.id.btn_positive;
            ConstraintLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.dialog_layout;
            LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            id = R.id.group_positive;
            LinearLayout groupPositive = ViewBindings.findChildViewById(rootView, id);
            if (groupPositive == null) {
                break missingId;
            }

            id = R.id.img_action;
            ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
            if (imgAction == null) {
                break missingId;
            }

            id = R.id.img_positive_background;
            ImageView imgPositiveBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgPositiveBackground == null) {
                break missingId;
            }

            // Taken from the root rather than found by id, so no null check is needed; the cast
            // throws ClassCastException if the root is another type.
            ConstraintLayout rootBgLayout = (ConstraintLayout) rootView;

            id = R.id.root_dialog_layout;
            LinearLayout rootDialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootDialogLayout == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_positive;
            TextView txtPositive = ViewBindings.findChildViewById(rootView, id);
            if (txtPositive == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; rootView and rootBgLayout are passed
            // as the same object.
            return new NotificationRequireDialogViewBinding((ConstraintLayout) rootView,
                    btnPositive, checkBox, contentLayout, dialogLayout, groupPositive, imgAction,
                    imgPositiveBackground, rootBgLayout, rootDialogLayout, txtContent, txtPositive,
                    txtTitle);
        }
        // The resource name of the last id tried, which is the missing one, goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
