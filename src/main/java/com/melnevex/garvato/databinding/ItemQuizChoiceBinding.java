/*
 * Binds the item_quiz_choice layout, rooted at a LinearLayout, to typed fields for two card views,
 * a choice image, the image's container and the choice text. inflate supplies the root to bind,
 * which resolves the five children by id in a fixed order. bind either returns a complete binding
 * or throws a NullPointerException naming the first missing view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemQuizChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView btnChoice;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgChoice;

  @NonNull
  public final ConstraintLayout layoutImg;

  @NonNull
  public final TextView txtChoise;

  /**
   * Stores references without checks. btnChoice and cardView are separate CardView children, each
   * found by bind under its own id.
   */
  public ItemQuizChoiceBinding(@NonNull LinearLayout rootView, @NonNull CardView btnChoice,
      @NonNull CardView cardView, @NonNull ImageView imgChoice,
      @NonNull ConstraintLayout layoutImg, @NonNull TextView txtChoise) {
    this.rootView = rootView;
    this.btnChoice = btnChoice;
    this.cardView = cardView;
    this.imgChoice = imgChoice;
    this.layoutImg = layoutImg;
    this.txtChoise = txtChoise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container supplies the root's layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_quiz_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the lookup just tried; for example, a missing layout_img breaks out with id
    // equal to R.id.layout_img, and txt_choise is never searched.
    missingId: {
      id = R.id.btn_choice;
      CardView btnChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_choice;
      ImageView imgChoice = ViewBindings.findChildViewById(rootView, id);
      if (imgChoice == null) {
        break missingId;
      }

      id = R.id.layout_img;
      ConstraintLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.txt_choise;
      TextView txtChoise = ViewBindings.findChildViewById(rootView, id);
      if (txtChoise == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and any other root type throws ClassCastException even
      // with all children present.
      return new ItemQuizChoiceBinding((LinearLayout) rootView, btnChoice, cardView, imgChoice,
          layoutImg, txtChoise);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
