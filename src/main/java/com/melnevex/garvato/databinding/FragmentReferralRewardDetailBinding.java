/*
 * Binds the referral reward detail layout. It covers a toolbar and title, a scrolling content area
 * with a description header and body, a redeem button, a reward card with its own nested binding,
 * and a warning block with an image, a description, an error code and a button. inflate builds the
 * fragment_referral_reward_detail tree and passes its root to bind. bind looks up fourteen
 * children by ID in a fixed order and wraps the reward card in a LayoutReferralRewardsItemBinding
 * as soon as it is found. Any absent child ends binding with a NullPointerException that names its
 * ID.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentReferralRewardDetailBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group contentGroupView;

  @NonNull
  public final AppCompatTextView descriptionContentTextView;

  @NonNull
  public final AppCompatTextView descriptionHeaderTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatButton redeemButton;

  /**
   * Holds the included card's binding rather than a View, so the card's own child views are
   * reached through this object.
   */
  @NonNull
  public final LayoutReferralRewardsItemBinding rewardDetailCardView;

  @NonNull
  public final LinearLayoutCompat rewardLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  @NonNull
  public final AppCompatButton warningButton;

  @NonNull
  public final AppCompatTextView warningDescription;

  @NonNull
  public final AppCompatTextView warningErrorCode;

  @NonNull
  public final AppCompatImageView warningImageView;

  /**
   * Only the warning container is a ConstraintLayout here. Its image, description, error code and
   * button are bound separately as their own fields.
   */
  @NonNull
  public final ConstraintLayout warningLayout;

  /**
   * Stores every argument unchanged. The reward card argument is already a binding object, built
   * in bind before this constructor runs.
   */
  public FragmentReferralRewardDetailBinding(ConstraintLayout rootLayout, Group contentGroupView,
      AppCompatTextView descriptionContentTextView, AppCompatTextView descriptionHeaderTextView,
      NestedScrollView nestedScrollView, AppCompatButton redeemButton,
      LayoutReferralRewardsItemBinding rewardDetailCardView, LinearLayoutCompat rewardLayout,
      Toolbar toolbar, AppCompatTextView txtTitleToolbar, AppCompatButton warningButton,
      AppCompatTextView warningDescription, AppCompatTextView warningErrorCode,
      AppCompatImageView warningImageView, ConstraintLayout warningLayout) {
    this.rootLayout = rootLayout;
    this.contentGroupView = contentGroupView;
    this.descriptionContentTextView = descriptionContentTextView;
    this.descriptionHeaderTextView = descriptionHeaderTextView;
    this.nestedScrollView = nestedScrollView;
    this.redeemButton = redeemButton;
    this.rewardDetailCardView = rewardDetailCardView;
    this.rewardLayout = rewardLayout;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
    this.warningButton = warningButton;
    this.warningDescription = warningDescription;
    this.warningErrorCode = warningErrorCode;
    this.warningImageView = warningImageView;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static FragmentReferralRewardDetailBinding bind(@NonNull View view) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent.
    // For example, if toolbar is missing, the seven lookups before it succeed and the error names
    // toolbar.
    missingId: {
      id = R.id.content_group_view;
      Group contentGroupView = ViewBindings.findChildViewById(view, id);
      if (contentGroupView == null) {
        break missingId;
      }

      id = R.id.description_content_text_view;
      AppCompatTextView descriptionContentTextView = ViewBindings.findChildViewById(view, id);
      if (descriptionContentTextView == null) {
        break missingId;
      }

      id = R.id.description_header_text_view;
      AppCompatTextView descriptionHeaderTextView = ViewBindings.findChildViewById(view, id);
      if (descriptionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      AppCompatButton redeemButton = ViewBindings.findChildViewById(view, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.reward_detail_card_view;
      // Fetched as a plain View because it goes to the nested binding's bind instead of being
      // stored directly.
      View rewardDetailCardView = ViewBindings.findChildViewById(view, id);
      if (rewardDetailCardView == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If a later ID is missing, the whole bind still
      // aborts and this nested binding is discarded with it.
      LayoutReferralRewardsItemBinding binding_rewardDetailCardView = LayoutReferralRewardsItemBinding.bind(rewardDetailCardView);

      id = R.id.reward_layout;
      LinearLayoutCompat rewardLayout = ViewBindings.findChildViewById(view, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(view, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.warning_button;
      AppCompatButton warningButton = ViewBindings.findChildViewById(view, id);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.warning_description;
      AppCompatTextView warningDescription = ViewBindings.findChildViewById(view, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_error_code;
      AppCompatTextView warningErrorCode = ViewBindings.findChildViewById(view, id);
      if (warningErrorCode == null) {
        break missingId;
      }

      id = R.id.warning_image_view;
      AppCompatImageView warningImageView = ViewBindings.findChildViewById(view, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      ConstraintLayout warningLayout = ViewBindings.findChildViewById(view, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups. It throws ClassCastException if the root
      // is not a ConstraintLayout, which callers reach through getRoot.
      return new FragmentReferralRewardDetailBinding((ConstraintLayout) view, contentGroupView,
          descriptionContentTextView, descriptionHeaderTextView, nestedScrollView, redeemButton,
          binding_rewardDetailCardView, rewardLayout, toolbar, txtTitleToolbar, warningButton,
          warningDescription, warningErrorCode, warningImageView, warningLayout);
    }
    // Reached only by a break from the block above, with id set to the missing view's ID.
    // getResourceName gives its package-qualified name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentReferralRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the root by hand when asked. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_referral_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
