/*
 * Binds a bottom bar layout holding two groups, one with an image and a label and one with a label
 * only. inflate inflates the layout unattached, adds it to the parent only on request, and
 * delegates to bind. bind resolves each child by id in a fixed order and reuses the root as
 * groupBottomView. It throws a NullPointerException naming the first id it cannot find.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class QaServiceDetailBottomViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout groupAskQuestion;

    /**
     * This is not a child lookup: bind fills it with the root, so it is the same LinearLayout as
     * rootView.
     */
    @NonNull
    public final LinearLayout groupBottomView;

    @NonNull
    public final RelativeLayout groupChatNow;

    @NonNull
    public final ImageView imgAskQuestion;

    @NonNull
    public final TextView txtAskQuestion;

    @NonNull
    public final TextView txtChatNow;

    public QaServiceDetailBottomViewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout groupAskQuestion, @NonNull LinearLayout groupBottomView,
            @NonNull RelativeLayout groupChatNow, @NonNull ImageView imgAskQuestion,
            @NonNull TextView txtAskQuestion, @NonNull TextView txtChatNow) {
        this.rootView = rootView;
        this.groupAskQuestion = groupAskQuestion;
        this.groupBottomView = groupBottomView;
        this.groupChatNow = groupChatNow;
        this.imgAskQuestion = imgAskQuestion;
        this.txtAskQuestion = txtAskQuestion;
        this.txtChatNow = txtChatNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QaServiceDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaServiceDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but never attaches there. Attaching is the
        // separate addView step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.qa_service_detail_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaServiceDetailBottomViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block skips the return and lands on the error path, with
        // id still holding the id whose lookup returned null. If group_chat_now is missing, the
        // message ends with package:id/group_chat_now.
        missingId: {
            id = R.id.group_ask_question;
            RelativeLayout groupAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (groupAskQuestion == null) {
                break missingId;
            }

            // The cast comes after the first lookup, so a missing group_ask_question is reported
            // before a root of the wrong type can raise ClassCastException.
            LinearLayout groupBottomView = (LinearLayout) rootView;

            id = R.id.group_chat_now;
            RelativeLayout groupChatNow = ViewBindings.findChildViewById(rootView, id);
            if (groupChatNow == null) {
                break missingId;
            }

            id = R.id.img_ask_question;
            ImageView imgAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgAskQuestion == null) {
                break missingId;
            }

            id = R.id.txt_ask_question;
            TextView txtAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtAskQuestion == null) {
                break missingId;
            }

            id = R.id.txt_chat_now;
            TextView txtChatNow = ViewBindings.findChildViewById(rootView, id);
            if (txtChatNow == null) {
                break missingId;
            }

            // The root appears twice here, as rootView and as groupBottomView.
            return new QaServiceDetailBottomViewBinding((LinearLayout) rootView,
                    groupAskQuestion, groupBottomView, groupChatNow, imgAskQuestion,
                    txtAskQuestion, txtChatNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
