/*
 * Binds the chat_question_view layout, a LinearLayout root holding a LinearLayout action group, an
 * ImageView and two TextViews. The inflate overloads inflate the layout and give its root to bind.
 * bind resolves the children by id in a fixed order and builds this holder, with the root exposed
 * as both rootView and rootQuestionView. When a child is missing, bind throws a
 * NullPointerException naming the first one not found.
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

public final class ChatQuestionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout groupActionReadQuestion;

  @NonNull
  public final ImageView imgCoinOrStar;

  /**
   * Same object as rootView; it is taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout rootQuestionView;

  @NonNull
  public final TextView txtQuestionMessage;

  @NonNull
  public final TextView txtReadOrPrice;

  @NonNull
  public final LinearLayout rootView;

  public ChatQuestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupActionReadQuestion, @NonNull ImageView imgCoinOrStar,
      @NonNull LinearLayout rootQuestionView, @NonNull TextView txtQuestionMessage,
      @NonNull TextView txtReadOrPrice) {
    this.rootView = rootView;
    this.groupActionReadQuestion = groupActionReadQuestion;
    this.imgCoinOrStar = imgCoinOrStar;
    this.rootQuestionView = rootQuestionView;
    this.txtQuestionMessage = txtQuestionMessage;
    this.txtReadOrPrice = txtReadOrPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.chat_question_view, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatQuestionViewBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the id that could not be found.
    int id;
    missingId: {
      // Lookups go in field order, so if several children are absent only the earliest, starting
      // with group_action_read_question, is reported.
      id = R.id.group_action_read_question;
      LinearLayout groupActionReadQuestion = ViewBindings.findChildViewById(rootView, id);
      if (groupActionReadQuestion == null) {
        break missingId;
      }

      id = R.id.img_coin_or_star;
      ImageView imgCoinOrStar = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinOrStar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after the first
      // two lookups have already passed.
      LinearLayout rootQuestionView = (LinearLayout) rootView;

      id = R.id.txt_question_message;
      TextView txtQuestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionMessage == null) {
        break missingId;
      }

      id = R.id.txt_read_or_price;
      TextView txtReadOrPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtReadOrPrice == null) {
        break missingId;
      }

      return new ChatQuestionViewBinding((LinearLayout) rootView, groupActionReadQuestion,
          imgCoinOrStar, rootQuestionView, txtQuestionMessage, txtReadOrPrice);
    }
    // getResourceName converts the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
