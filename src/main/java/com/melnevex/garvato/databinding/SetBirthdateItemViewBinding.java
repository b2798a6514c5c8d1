/*
 * Gives typed access to the views of the set_birthdate_item_view layout, rooted in a LinearLayout.
 * inflate builds the view tree and passes it to bind, which looks up five children by id in the
 * order the fields are listed. It either returns a binding holding all of them or throws, naming
 * the first one it could not find.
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

public final class SetBirthdateItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout btnSelectImage;

    @NonNull
    public final LinearLayout btnSelectText;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView txtSelectImage;

    @NonNull
    public final TextView txtSelectText;

    /**
     * When built by bind, this is the view passed in, and getRoot returns it.
     */
    public final LinearLayout rootView;

    public SetBirthdateItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout btnSelectImage, @NonNull LinearLayout btnSelectText,
            @NonNull ImageView imgSelect, @NonNull TextView txtSelectImage,
            @NonNull TextView txtSelectText) {
        this.rootView = rootView;
        this.btnSelectImage = btnSelectImage;
        this.btnSelectText = btnSelectText;
        this.imgSelect = imgSelect;
        this.txtSelectImage = txtSelectImage;
        this.txtSelectText = txtSelectText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetBirthdateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetBirthdateItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below so the inflater returns the layout root for
        // bind rather than the parent. A true attachToParent with a null parent fails at that
        // addView.
        View root = inflater.inflate(com.melnevex.garvato.R.layout.set_birthdate_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetBirthdateItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id records the id being searched before each lookup, so after a break it names the
        // missing view. With btn_select_image and btn_select_text present but img_select absent,
        // the exception reports img_select.
        missingId: {
            id = com.melnevex.garvato.R.id.btn_select_image;
            ConstraintLayout btnSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectImage == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.btn_select_text;
            LinearLayout btnSelectText = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectText == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_select_image;
            TextView txtSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectImage == null) {
                break missingId;
            }
            id = com.melnevex.garvato.R.id.txt_select_text;
            TextView txtSelectText = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectText == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new SetBirthdateItemViewBinding((LinearLayout) rootView, btnSelectImage, btnSelectText,
                    imgSelect, txtSelectImage, txtSelectText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
