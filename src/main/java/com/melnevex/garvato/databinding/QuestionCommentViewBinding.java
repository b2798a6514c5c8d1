/*
 * Collects the views of one comment entry under a LinearLayout root: an edit group, a profile
 * image, a rating bar, the comment text, a relative-time text and a user id text. inflate produces
 * the layout unattached, optionally adds it to a parent and passes it to bind; bind can also be
 * called on a root inflated elsewhere. Each child is looked up by id in order, and the root
 * doubles as rootQuestionCommentView. The first absent id ends binding with a NullPointerException
 * that names it.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;

public final class QuestionCommentViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout groupEditComment;

    @NonNull
    public final ImageView imgCommentProfile;

    @NonNull
    public final RatingBar ratingBarComment;

    /**
     * This field is not looked up by id: bind assigns the root itself, so it and rootView are the
     * same view.
     */
    @NonNull
    public final LinearLayout rootQuestionCommentView;

    @NonNull
    public final TextView txtComment;

    /**
     * A view with this id but of another class fails with ClassCastException when the result of
     * findChildViewById is assigned.
     */
    @NonNull
    public final CustomRelativeTimeTextView txtCommentTime;

    @NonNull
    public final TextView txtUserId;

    public QuestionCommentViewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout groupEditComment, @NonNull ImageView imgCommentProfile,
            @NonNull RatingBar ratingBarComment, @NonNull LinearLayout rootQuestionCommentView,
            @NonNull TextView txtComment, @NonNull CustomRelativeTimeTextView txtCommentTime,
            @NonNull TextView txtUserId) {
        this.rootView = rootView;
        this.groupEditComment = groupEditComment;
        this.imgCommentProfile = imgCommentProfile;
        this.ratingBarComment = ratingBarComment;
        this.rootQuestionCommentView = rootQuestionCommentView;
        this.txtComment = txtComment;
        this.txtCommentTime = txtCommentTime;
        this.txtUserId = txtUserId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionCommentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation. Adding happens next and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.question_comment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionCommentViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // id is overwritten before each search, so after a break it names the failed lookup. For a
        // root missing only txt_user_id, five lookups succeed and the message ends with
        // package:id/txt_user_id.
        missingId: {
            id = R.id.group_edit_comment;
            RelativeLayout groupEditComment = ViewBindings.findChildViewById(rootView, id);
            if (groupEditComment == null) {
                break missingId;
            }

            id = R.id.img_comment_profile;
            ImageView imgCommentProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgCommentProfile == null) {
                break missingId;
            }

            id = R.id.rating_bar_comment;
            RatingBar ratingBarComment = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarComment == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the first
            // three lookups and before the text lookups.
            LinearLayout rootQuestionCommentView = (LinearLayout) rootView;

            id = R.id.txt_comment;
            TextView txtComment = ViewBindings.findChildViewById(rootView, id);
            if (txtComment == null) {
                break missingId;
            }

            id = R.id.txt_comment_time;
            CustomRelativeTimeTextView txtCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentTime == null) {
                break missingId;
            }

            id = R.id.txt_user_id;
            TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
            if (txtUserId == null) {
                break missingId;
            }

            return new QuestionCommentViewBinding((LinearLayout) rootView, groupEditComment,
                    imgCommentProfile, ratingBarComment, rootQuestionCommentView, txtComment,
                    txtCommentTime, txtUserId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
