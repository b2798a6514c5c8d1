/*
 * Gives typed access to the views of the set_birthdate_calendar_dialog_view layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and pass the result to bind, and bind
 * can also be called on a view that was inflated elsewhere. bind looks up five child views by id
 * in a fixed order and builds the object only when every one is found. Otherwise it throws, naming
 * the first id that was missing.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetBirthdateCalendarDialogViewBinding implements ViewBinding {
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final TextView txtTitle;

    public final LinearLayout rootView;

    public SetBirthdateCalendarDialogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnClose, @NonNull CalendarView calendarView,
            @NonNull ConstraintLayout dialogLayout, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.calendarView = calendarView;
        this.dialogLayout = dialogLayout;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetBirthdateCalendarDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetBirthdateCalendarDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root, which bind
        // needs; attaching happens below with addView. The parent is still passed so the root's
        // layout params are built for it, which means attachToParent true needs a non-null parent.
        View root = inflater.inflate(com.melnevex.garvato.R.layout.set_birthdate_calendar_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetBirthdateCalendarDialogViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it holding the id that
        // was not found. For example, if btn_back is present but btn_close is absent, id is
        // R.id.btn_close and the message below names that view.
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
            id = com.melnevex.garvato.R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.dialog_layout;
            ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout, the type getRoot declares.
            return new SetBirthdateCalendarDialogViewBinding((LinearLayout) rootView, btnBack, btnClose,
                    calendarView, dialogLayout, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
