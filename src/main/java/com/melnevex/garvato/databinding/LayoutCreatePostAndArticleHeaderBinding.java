/*
 * Binds layout_create_post_and_article_header, a ConstraintLayout root with fourteen named
 * children: image views, text views, an edit text, a CardView and two ConstraintLayout Group
 * helpers. Either inflate overload builds the tree and calls bind. bind resolves each id in
 * declaration order and throws with the resource name of the first one not found. Only when all
 * fourteen are present does it construct the holder, whose fields are final and set once.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutCreatePostAndArticleHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView articleCategoryTextview;

  @NonNull
  public final AppCompatEditText articleTitleEditText;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView choosePhotoCoverIcon;

  @NonNull
  public final AppCompatImageView coverPhotoArticleImageview;

  @NonNull
  public final TextView dateTimeTextview;

  @NonNull
  public final AppCompatImageView deleteIamgeArticleButton;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final AppCompatImageView imgVerifyTeller;

  /**
   * A ConstraintLayout Group is a helper view that applies visibility to the views it references;
   * it is found by id like any other child, and its absence aborts binding the same way.
   */
  @NonNull
  public final Group itemArticleGroup;

  @NonNull
  public final Group photoPlaceHolderGroup;

  @NonNull
  public final AppCompatTextView textChoosePhotoLabel;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * References are stored without validation; the NonNull annotations are lint hints only, so a
   * direct caller must pass non-null views for every parameter.
   */
  public LayoutCreatePostAndArticleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView articleCategoryTextview,
      @NonNull AppCompatEditText articleTitleEditText, @NonNull CardView cardImage,
      @NonNull AppCompatImageView choosePhotoCoverIcon,
      @NonNull AppCompatImageView coverPhotoArticleImageview, @NonNull TextView dateTimeTextview,
      @NonNull AppCompatImageView deleteIamgeArticleButton,
      @NonNull AppCompatImageView imgUserProfile, @NonNull AppCompatImageView imgVerifyTeller,
      @NonNull Group itemArticleGroup, @NonNull Group photoPlaceHolderGroup,
      @NonNull AppCompatTextView textChoosePhotoLabel, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.articleCategoryTextview = articleCategoryTextview;
    this.articleTitleEditText = articleTitleEditText;
    this.cardImage = cardImage;
    this.choosePhotoCoverIcon = choosePhotoCoverIcon;
    this.coverPhotoArticleImageview = coverPhotoArticleImageview;
    this.dateTimeTextview = dateTimeTextview;
    this.deleteIamgeArticleButton = deleteIamgeArticleButton;
    this.imgUserProfile = imgUserProfile;
    this.imgVerifyTeller = imgVerifyTeller;
    this.itemArticleGroup = itemArticleGroup;
    this.photoPlaceHolderGroup = photoPlaceHolderGroup;
    this.textChoosePhotoLabel = textChoosePhotoLabel;
    this.txtPrice = txtPrice;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatePostAndArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatePostAndArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the root is added by addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_create_post_and_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatePostAndArticleHeaderBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The labeled block is exited by the first failed lookup; reaching its end is impossible,
    // since the last statement inside returns the binding.
    missingId: {
      id = R.id.article_category_textview;
      AppCompatTextView articleCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (articleCategoryTextview == null) {
        break missingId;
      }

      id = R.id.article_title_edit_text;
      AppCompatEditText articleTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleEditText == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.choose_photo_cover_icon;
      AppCompatImageView choosePhotoCoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoCoverIcon == null) {
        break missingId;
      }

      id = R.id.cover_photo_article_imageview;
      AppCompatImageView coverPhotoArticleImageview = ViewBindings.findChildViewById(rootView, id);
      if (coverPhotoArticleImageview == null) {
        break missingId;
      }

      id = R.id.date_time_textview;
      TextView dateTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextview == null) {
        break missingId;
      }

      id = R.id.delete_iamge_article_button;
      AppCompatImageView deleteIamgeArticleButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteIamgeArticleButton == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.img_verify_teller;
      AppCompatImageView imgVerifyTeller = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyTeller == null) {
        break missingId;
      }

      // Example: if every view up to img_verify_teller is found but item_article_group is not, id
      // holds R.id.item_article_group when the block is left, and the three later ids are never
      // searched.
      id = R.id.item_article_group;
      Group itemArticleGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleGroup == null) {
        break missingId;
      }

      id = R.id.photo_place_holder_group;
      Group photoPlaceHolderGroup = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceHolderGroup == null) {
        break missingId;
      }

      id = R.id.text_choose_photo_label;
      AppCompatTextView textChoosePhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textChoosePhotoLabel == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Argument order must match the constructor. Five arguments are AppCompatImageView, four are
      // AppCompatTextView and two are Group, so a swap among same-typed views would compile and
      // silently bind the wrong widget.
      return new LayoutCreatePostAndArticleHeaderBinding((ConstraintLayout) rootView,
          articleCategoryTextview, articleTitleEditText, cardImage, choosePhotoCoverIcon,
          coverPhotoArticleImageview, dateTimeTextview, deleteIamgeArticleButton, imgUserProfile,
          imgVerifyTeller, itemArticleGroup, photoPlaceHolderGroup, textChoosePhotoLabel, txtPrice,
          txtUserName);
    }
    // getResourceName converts the failing id into its readable name for the message; an id not
    // present in the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
