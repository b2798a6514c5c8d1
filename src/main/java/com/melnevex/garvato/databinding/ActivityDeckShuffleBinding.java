/*
 * Holds typed references to the views of the deck shuffle layout, so callers avoid repeated id
 * lookups. Either inflate method builds the view tree and passes it to bind. bind checks each
 * required view in a fixed order and calls the constructor only when all ten are found. A caller
 * may also call bind directly on a tree inflated elsewhere. The first absent view stops the
 * lookups and ends in a NullPointerException naming its resource id. The included toolbar is
 * exposed as its own nested binding rather than as a bare view.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityDeckShuffleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RelativeLayout groupHandLeft;

  @NonNull
  public final RelativeLayout groupHandRight;

  @NonNull
  public final RelativeLayout groupMenuMyDeck;

  @NonNull
  public final LinearLayout groupShuffleLeft;

  @NonNull
  public final LinearLayout groupShuffleRight;

  @NonNull
  public final ImageView imgCenterCard;

  /**
   * Nested binding for the included toolbar. ToolbarTransparentBinding.bind builds it from the
   * view found under inc_toolbar_main, so the toolbar's child views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarTransparentBinding incToolbarMain;

  /**
   * Root of the layout. bind casts the tree it is given to FrameLayout, so the layout's root must
   * be one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only stores references. All existence checks happen in bind before this runs, so each argument
   * is expected non-null.
   */
  public ActivityDeckShuffleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backgroundContainer, @NonNull FrameLayout bannerAdContainer,
      @NonNull LinearLayout contentContainer, @NonNull RelativeLayout groupHandLeft,
      @NonNull RelativeLayout groupHandRight, @NonNull RelativeLayout groupMenuMyDeck,
      @NonNull LinearLayout groupShuffleLeft, @NonNull LinearLayout groupShuffleRight,
      @NonNull ImageView imgCenterCard, @NonNull ToolbarTransparentBinding incToolbarMain) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.bannerAdContainer = bannerAdContainer;
    this.contentContainer = contentContainer;
    this.groupHandLeft = groupHandLeft;
    this.groupHandRight = groupHandRight;
    this.groupMenuMyDeck = groupMenuMyDeck;
    this.groupShuffleLeft = groupShuffleLeft;
    this.groupShuffleRight = groupShuffleRight;
    this.imgCenterCard = imgCenterCard;
    this.incToolbarMain = incToolbarMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeckShuffleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeckShuffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build the root's layout params, while false keeps
    // the root detached. Attaching is done by the explicit addView below. With attachToParent
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_deck_shuffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeckShuffleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Views are checked in this order, and a failure leaves id holding the view just tried. For
    // example, if banner_ad_container is absent, id ends as that resource and the eight views
    // after it are never looked up. The message then names banner_ad_container.
    missingId: {
      id = R.id.background_container;
      LinearLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.banner_ad_container;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.group_hand_left;
      RelativeLayout groupHandLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupHandLeft == null) {
        break missingId;
      }

      id = R.id.group_hand_right;
      RelativeLayout groupHandRight = ViewBindings.findChildViewById(rootView, id);
      if (groupHandRight == null) {
        break missingId;
      }

      id = R.id.group_menu_my_deck;
      RelativeLayout groupMenuMyDeck = ViewBindings.findChildViewById(rootView, id);
      if (groupMenuMyDeck == null) {
        break missingId;
      }

      id = R.id.group_shuffle_left;
      LinearLayout groupShuffleLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupShuffleLeft == null) {
        break missingId;
      }

      id = R.id.group_shuffle_right;
      LinearLayout groupShuffleRight = ViewBindings.findChildViewById(rootView, id);
      if (groupShuffleRight == null) {
        break missingId;
      }

      id = R.id.img_center_card;
      ImageView imgCenterCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterCard == null) {
        break missingId;
      }

      id = R.id.inc_toolbar_main;
      // Found as a plain View because it is the root of an included layout. It is then wrapped by
      // the nested binding on the next line.
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      // This runs before the constructor, so anything ToolbarTransparentBinding.bind throws stops
      // binding here.
      ToolbarTransparentBinding binding_incToolbarMain = ToolbarTransparentBinding.bind(incToolbarMain);

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ActivityDeckShuffleBinding((FrameLayout) rootView, backgroundContainer,
          bannerAdContainer, contentContainer, groupHandLeft, groupHandRight, groupMenuMyDeck,
          groupShuffleLeft, groupShuffleRight, imgCenterCard, binding_incToolbarMain);
    }
    // Reached only through a break, when id holds the view that was not found. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
