/*
 * Connects the quiz_user_comment_view layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up an image, a RecyclerView and two text views under a
 * LinearLayout root. The lookups run in a fixed order, and the first absent view stops binding
 * with an exception that names its resource. A returned binding therefore always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class QuizUserCommentViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView txtCommentCount;

  public QuizUserCommentViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView45,
      @NonNull RecyclerView recyclerViewComment, @NonNull TextView textView46,
      @NonNull TextView txtCommentCount) {
    this.rootView = rootView;
    this.imageView45 = imageView45;
    this.recyclerViewComment = recyclerViewComment;
    this.textView46 = textView46;
    this.txtCommentCount = txtCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizUserCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizUserCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root rather
    // than the parent. The parent still supplies layout params, and attaching is done separately,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.quiz_user_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizUserCommentViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break out of the block leaves it holding the view
    // that was absent. For example, if recycler_view_comment is absent, the message ends with that
    // entry's full resource name.
    int id;
    missingId: {
      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-id exception.
      return new QuizUserCommentViewBinding((LinearLayout) rootView, imageView45,
          recyclerViewComment, textView46, txtCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
