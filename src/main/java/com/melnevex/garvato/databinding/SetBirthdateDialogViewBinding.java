/*
 * Gives typed access to the nine named child views of the set_birthdate_dialog_view layout plus
 * its LinearLayout root. The two inflate overloads inflate the layout and hand it to bind, and
 * bind may also be called on a view inflated by other means. bind looks up the children one by one
 * in a fixed order and returns a binding only when all nine are found, so every public view field
 * is non-null once bind has built an instance. A missing view ends in a NullPointerException that
 * names its resource id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetBirthdateDialogViewBinding implements ViewBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final NestedScrollView recyclerviewLayout;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtTitle;

    /**
     * When built by bind, this is the view passed in, cast to LinearLayout, and getRoot returns
     * it.
     */
    public final LinearLayout rootView;

    public SetBirthdateDialogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnClose, @NonNull TextView btnSave,
            @NonNull ConstraintLayout dialogLayout, @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerview, @NonNull NestedScrollView recyclerviewLayout,
            @NonNull TextView txtDate, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.dialogLayout = dialogLayout;
        this.linearLayout = linearLayout;
        this.recyclerview = recyclerview;
        this.recyclerviewLayout = recyclerviewLayout;
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetBirthdateDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must place getRoot into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetBirthdateDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below instead of by the inflater, so the inflater
        // returns the layout root that bind expects. parent is still used to build the root's
        // layout params, and calling with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(com.melnevex.garvato.R.layout.set_birthdate_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetBirthdateDialogViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching for it, so breaking out leaves id at the
        // failing view. For example, if the first five views exist but recyclerview does not, id
        // equals R.id.recyclerview when the block exits, and the later lookups never run.
        missingId: {
            id = com.melnevex.garvato.R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.dialog_layout;
            ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.recyclerview_layout;
            NestedScrollView recyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewLayout == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; the cast fails if the layout root is
            // not a LinearLayout.
            return new SetBirthdateDialogViewBinding((LinearLayout) rootView, btnBack, btnClose, btnSave,
                    dialogLayout, linearLayout, recyclerview, recyclerviewLayout, txtDate, txtTitle);
        }
        // getResourceName turns the int id into its package-qualified name, such as
        // package:id/txt_date, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
