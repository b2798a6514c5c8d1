/*
 * Binds the card_of_the_day_result layout, a LinearLayout root, to typed references for seventeen
 * child views: layouts, images, a check box and text views. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves the seventeen children by id and reuses the
 * root itself for groupOpenCard. It then returns a binding or throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class CardOfTheDayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgShareFbStories;

  @NonNull
  public final LinearLayout btnOpenAgain;

  @NonNull
  public final LinearLayout btnOpenAgainLoading;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout groupBottomShare;

  @NonNull
  public final LinearLayout groupOpenAgainText;

  /**
   * Same object as rootView; bind takes it from the root instead of looking up a child id.
   */
  @NonNull
  public final LinearLayout groupOpenCard;

  @NonNull
  public final LinearLayout groupResultCard;

  @NonNull
  public final ImageView imgCardOfTheDay;

  @NonNull
  public final ImageView imgFortuneBy;

  @NonNull
  public final ImageView imgFrontCardLogoBy;

  @NonNull
  public final CheckBox notificationCheckBox;

  @NonNull
  public final TextView txtCardDayMeaning;

  @NonNull
  public final TextView txtCardKeyword;

  @NonNull
  public final TextView txtCradName;

  @NonNull
  public final TextView txtOpenAgainPrice;

  @NonNull
  public final TextView txtOpenAgainTitle;

  @NonNull
  public final TextView txtShare;

  /**
   * Assigns all nineteen references without checks; bind is where the presence of each child is
   * verified before this is called.
   */
  public CardOfTheDayResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgShareFbStories, @NonNull LinearLayout btnOpenAgain,
      @NonNull LinearLayout btnOpenAgainLoading, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout groupBottomShare, @NonNull LinearLayout groupOpenAgainText,
      @NonNull LinearLayout groupOpenCard, @NonNull LinearLayout groupResultCard,
      @NonNull ImageView imgCardOfTheDay, @NonNull ImageView imgFortuneBy,
      @NonNull ImageView imgFrontCardLogoBy, @NonNull CheckBox notificationCheckBox,
      @NonNull TextView txtCardDayMeaning, @NonNull TextView txtCardKeyword,
      @NonNull TextView txtCradName, @NonNull TextView txtOpenAgainPrice,
      @NonNull TextView txtOpenAgainTitle, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.bgShareFbStories = bgShareFbStories;
    this.btnOpenAgain = btnOpenAgain;
    this.btnOpenAgainLoading = btnOpenAgainLoading;
    this.btnShare = btnShare;
    this.groupBottomShare = groupBottomShare;
    this.groupOpenAgainText = groupOpenAgainText;
    this.groupOpenCard = groupOpenCard;
    this.groupResultCard = groupResultCard;
    this.imgCardOfTheDay = imgCardOfTheDay;
    this.imgFortuneBy = imgFortuneBy;
    this.imgFrontCardLogoBy = imgFrontCardLogoBy;
    this.notificationCheckBox = notificationCheckBox;
    this.txtCardDayMeaning = txtCardDayMeaning;
    this.txtCardKeyword = txtCardKeyword;
    this.txtCradName = txtCradName;
    this.txtOpenAgainPrice = txtOpenAgainPrice;
    this.txtOpenAgainTitle = txtOpenAgainTitle;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that groupOpenCard refers to.
    return rootView;
  }

  @NonNull
  public static CardOfTheDayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOfTheDayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the root is added through
    // parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.card_of_the_day_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the missing-view check applies to every inflation path.
    return bind(root);
  }

  /**
   * Also usable with a root inflated elsewhere, as long as it is a LinearLayout containing all
   * seventeen ids.
   */
  @NonNull
  public static CardOfTheDayResultBinding bind(@NonNull View rootView) {
    // Set before every lookup; after a break it holds the id that was not found, which the error
    // path converts to a resource name.
    int id;
    // The seventeen lookups run in field order, and the first null ends the block, so later
    // children are not searched once one is missing.
    missingId: {
      id = R.id.bg_share_fb_stories;
      RelativeLayout bgShareFbStories = ViewBindings.findChildViewById(rootView, id);
      if (bgShareFbStories == null) {
        break missingId;
      }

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

      // The root doubles as groupOpenCard, so this step neither changes id nor can break. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout groupOpenCard = (LinearLayout) rootView;

      id = R.id.group_result_card;
      LinearLayout groupResultCard = ViewBindings.findChildViewById(rootView, id);
      if (groupResultCard == null) {
        break missingId;
      }

      id = R.id.img_card_of_the_day;
      ImageView imgCardOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (imgCardOfTheDay == null) {
        break missingId;
      }

      id = R.id.img_fortune_by;
      ImageView imgFortuneBy = ViewBindings.findChildViewById(rootView, id);
      if (imgFortuneBy == null) {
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

      id = R.id.txt_crad_name;
      TextView txtCradName = ViewBindings.findChildViewById(rootView, id);
      if (txtCradName == null) {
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

      // Argument order matches the constructor's parameter order; groupOpenCard and the first
      // argument are the same view.
      return new CardOfTheDayResultBinding((LinearLayout) rootView, bgShareFbStories, btnOpenAgain,
          btnOpenAgainLoading, btnShare, groupBottomShare, groupOpenAgainText, groupOpenCard,
          groupResultCard, imgCardOfTheDay, imgFortuneBy, imgFrontCardLogoBy, notificationCheckBox,
          txtCardDayMeaning, txtCardKeyword, txtCradName, txtOpenAgainPrice, txtOpenAgainTitle,
          txtShare);
    }
    // Example: if every child through txt_card_keyword is present but txt_crad_name is absent, id
    // holds R.id.txt_crad_name. The message then becomes the prefix followed by a name such as
    // com.melnevex.garvato:id/txt_crad_name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, not a checked exception, so callers of inflate and bind see
    // it unless they catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
