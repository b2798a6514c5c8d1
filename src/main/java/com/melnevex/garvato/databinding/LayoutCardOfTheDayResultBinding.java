/*
 * Binds the views of the layout_card_of_the_day_result layout to typed final fields, so callers
 * reach each child without their own findViewById calls. Callers can use either inflate overload,
 * and both end in bind. They can also call bind directly on a view inflated elsewhere. bind looks
 * up twenty child IDs in a fixed order and builds the binding only when every one resolves. The
 * first missing ID aborts with a NullPointerException naming that resource. The root must be a
 * ConstraintLayout, and groupOpenCard is that same root object rather than a separate child.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

/**
 * Instances are fixed holders: every field is final and set once by the constructor. The
 * constructor checks nothing itself, so building one directly skips the ID checks that bind
 * performs.
 */
public final class LayoutCardOfTheDayResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnOpenAgain;

  @NonNull
  public final LinearLayout btnOpenAgainLoading;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final LinearLayout groupBottomShare;

  @NonNull
  public final LinearLayout groupOpenAgainText;

  /**
   * Refers to the same ConstraintLayout as rootView, not a nested child, so anything set on it,
   * such as visibility or padding, applies to the whole layout.
   */
  @NonNull
  public final ConstraintLayout groupOpenCard;

  @NonNull
  public final ConstraintLayout groupResultCard;

  @NonNull
  public final LinearLayout groupTitle;

  @NonNull
  public final ImageView imgCardOfTheDay;

  @NonNull
  public final ImageView imgFrontCardLogoBy;

  @NonNull
  public final CheckBox notificationCheckBox;

  @NonNull
  public final Space spaceBackCard;

  @NonNull
  public final TextView txtCardDayMeaning;

  @NonNull
  public final TextView txtCardKeyword;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardOfTheDayLabel;

  @NonNull
  public final TextView txtFortuneLabel;

  @NonNull
  public final TextView txtOpenAgainPrice;

  @NonNull
  public final TextView txtOpenAgainTitle;

  @NonNull
  public final TextView txtShare;

  /**
   * Arguments follow the field order. Many share a type, such as LinearLayout or TextView, so
   * swapping two same-typed arguments still compiles but binds the wrong views.
   */
  public LayoutCardOfTheDayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnOpenAgain, @NonNull LinearLayout btnOpenAgainLoading,
      @NonNull LinearLayout btnShare, @NonNull ScrollView contentContainer,
      @NonNull LinearLayout groupBottomShare, @NonNull LinearLayout groupOpenAgainText,
      @NonNull ConstraintLayout groupOpenCard, @NonNull ConstraintLayout groupResultCard,
      @NonNull LinearLayout groupTitle, @NonNull ImageView imgCardOfTheDay,
      @NonNull ImageView imgFrontCardLogoBy, @NonNull CheckBox notificationCheckBox,
      @NonNull Space spaceBackCard, @NonNull TextView txtCardDayMeaning,
      @NonNull TextView txtCardKeyword, @NonNull TextView txtCardName,
      @NonNull TextView txtCardOfTheDayLabel, @NonNull TextView txtFortuneLabel,
      @NonNull TextView txtOpenAgainPrice, @NonNull TextView txtOpenAgainTitle,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.btnOpenAgain = btnOpenAgain;
    this.btnOpenAgainLoading = btnOpenAgainLoading;
    this.btnShare = btnShare;
    this.contentContainer = contentContainer;
    this.groupBottomShare = groupBottomShare;
    this.groupOpenAgainText = groupOpenAgainText;
    this.groupOpenCard = groupOpenCard;
    this.groupResultCard = groupResultCard;
    this.groupTitle = groupTitle;
    this.imgCardOfTheDay = imgCardOfTheDay;
    this.imgFrontCardLogoBy = imgFrontCardLogoBy;
    this.notificationCheckBox = notificationCheckBox;
    this.spaceBackCard = spaceBackCard;
    this.txtCardDayMeaning = txtCardDayMeaning;
    this.txtCardKeyword = txtCardKeyword;
    this.txtCardName = txtCardName;
    this.txtCardOfTheDayLabel = txtCardOfTheDayLabel;
    this.txtFortuneLabel = txtFortuneLabel;
    this.txtOpenAgainPrice = txtOpenAgainPrice;
    this.txtOpenAgainTitle = txtOpenAgainTitle;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardOfTheDayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no LayoutParams from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardOfTheDayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent. A given parent only supplies LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_card_of_the_day_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException before any binding is built.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root stays added to parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static LayoutCardOfTheDayResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any lookup that returns null breaks out while
    // id still holds the ID that failed. For example, if btn_open_again and btn_open_again_loading
    // resolve but btn_share does not, id equals R.id.btn_share at the throw.
    missingId: {
      id = R.id.btn_open_again;
      LinearLayout btnOpenAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAgain == null) {
        break missingId;
      }

      id = R.id.btn_open_again_loading;
      LinearLayout btnOpenAgainLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAgainLoading == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.group_bottom_share;
      LinearLayout groupBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomShare == null) {
        break missingId;
      }

      id = R.id.group_open_again_text;
      LinearLayout groupOpenAgainText = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenAgainText == null) {
        break missingId;
      }

      // No lookup is done here; the root view itself is cast and reused. The cast runs only after
      // the first six lookups succeed. A root that is not a ConstraintLayout therefore fails here
      // with ClassCastException, not with a missing-ID error.
      ConstraintLayout groupOpenCard = (ConstraintLayout) rootView;

      id = R.id.group_result_card;
      ConstraintLayout groupResultCard = ViewBindings.findChildViewById(rootView, id);
      if (groupResultCard == null) {
        break missingId;
      }

      id = R.id.group_title;
      LinearLayout groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.img_card_of_the_day;
      ImageView imgCardOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (imgCardOfTheDay == null) {
        break missingId;
      }

      id = R.id.img_front_card_logo_by;
      ImageView imgFrontCardLogoBy = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontCardLogoBy == null) {
        break missingId;
      }

      id = R.id.notification_check_box;
      CheckBox notificationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notificationCheckBox == null) {
        break missingId;
      }

      id = R.id.space_back_card;
      Space spaceBackCard = ViewBindings.findChildViewById(rootView, id);
      if (spaceBackCard == null) {
        break missingId;
      }

      id = R.id.txt_card_day_meaning;
      TextView txtCardDayMeaning = ViewBindings.findChildViewById(rootView, id);
      if (txtCardDayMeaning == null) {
        break missingId;
      }

      id = R.id.txt_card_keyword;
      TextView txtCardKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtCardKeyword == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txt_card_of_the_day_label;
      TextView txtCardOfTheDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCardOfTheDayLabel == null) {
        break missingId;
      }

      id = R.id.txt_fortune_label;
      TextView txtFortuneLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFortuneLabel == null) {
        break missingId;
      }

      id = R.id.txt_open_again_price;
      TextView txtOpenAgainPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenAgainPrice == null) {
        break missingId;
      }

      id = R.id.txt_open_again_title;
      TextView txtOpenAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenAgainTitle == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root is cast again for the
      // rootView field.
      return new LayoutCardOfTheDayResultBinding((ConstraintLayout) rootView, btnOpenAgain,
          btnOpenAgainLoading, btnShare, contentContainer, groupBottomShare, groupOpenAgainText,
          groupOpenCard, groupResultCard, groupTitle, imgCardOfTheDay, imgFrontCardLogoBy,
          notificationCheckBox, spaceBackCard, txtCardDayMeaning, txtCardKeyword, txtCardName,
          txtCardOfTheDayLabel, txtFortuneLabel, txtOpenAgainPrice, txtOpenAgainTitle, txtShare);
    }
    // Turns the failed numeric ID into its full package:type/entry resource name, so the message
    // ends in, for example, id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
