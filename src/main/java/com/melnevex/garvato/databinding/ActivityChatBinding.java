/*
 * Holds typed references to the chat layout's twelve required child views plus its
 * LinearLayoutCompat root. Callers get an instance from either inflate overload, or by passing an
 * already inflated root to bind. bind performs every lookup, turns the included video call rating
 * layout into its own binding, and hands the results to the constructor. Nothing is looked up
 * after construction, so replacing a view in the tree later is not reflected in the fields.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.AdPlaceholderView;
import com.melnevex.garvato.custom.view.ConnectionStatusLineView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;
import com.melnevex.garvato.flow.chat.ChatView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the tree; the final cast in bind requires it to be a LinearLayoutCompat.
   */
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final LinearLayoutCompat groupChatNickrname;

  @NonNull
  public final AppCompatImageView imageView47;

  /**
   * Unlike the other children, this is a binding of an included layout, so its views are reached
   * through it.
   */
  @NonNull
  public final VideoCallRatingViewBinding includeVideoCallRatingView;

  @NonNull
  public final AdPlaceholderView placeHolderView;

  @NonNull
  public final ConnectionStatusLineView signalRStatusView;

  @NonNull
  public final LinearLayoutCompat statusColor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtEmptyChat;

  @NonNull
  public final AppCompatTextView txtSmallTitleToolbar;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Assigns each argument to its field with no validation; callers outside bind must supply views
   * from the same tree themselves.
   */
  public ActivityChatBinding(@NonNull LinearLayoutCompat rootView, @NonNull ChatView chatView,
      @NonNull LinearLayoutCompat groupChatNickrname, @NonNull AppCompatImageView imageView47,
      @NonNull VideoCallRatingViewBinding includeVideoCallRatingView,
      @NonNull AdPlaceholderView placeHolderView,
      @NonNull ConnectionStatusLineView signalRStatusView,
      @NonNull LinearLayoutCompat statusColor, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtEmptyChat, @NonNull AppCompatTextView txtSmallTitleToolbar,
      @NonNull AppCompatTextView txtTitleToolbar, @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.groupChatNickrname = groupChatNickrname;
    this.imageView47 = imageView47;
    this.includeVideoCallRatingView = includeVideoCallRatingView;
    this.placeHolderView = placeHolderView;
    this.signalRStatusView = signalRStatusView;
    this.statusColor = statusColor;
    this.toolbar = toolbar;
    this.txtEmptyChat = txtEmptyChat;
    this.txtSmallTitleToolbar = txtSmallTitleToolbar;
    this.txtTitleToolbar = txtTitleToolbar;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  /**
   * Returns the narrower LinearLayoutCompat type instead of View, so callers that need the root's
   * layout methods skip a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent; any attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // A true flag needs a real parent, because addView is called on it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search beneath the children of rootView, so rootView must be the root of this
   * layout. A view that is not a ViewGroup has no children to search, and the first ID, chat_view,
   * is then reported as missing.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.chat_view;
      // findChildViewById is generic, so this assignment casts to ChatView; a view of another type
      // under this ID throws ClassCastException instead of taking the missing-ID path.
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.group_chat_nickrname;
      LinearLayoutCompat groupChatNickrname = ViewBindings.findChildViewById(rootView, id);
      if (groupChatNickrname == null) {
        break missingId;
      }

      id = R.id.imageView47;
      AppCompatImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.include_video_call_rating_view;
      View includeVideoCallRatingView = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoCallRatingView == null) {
        break missingId;
      }
      // Bound only after its root view was found, so a missing include breaks out with id at
      // include_video_call_rating_view before VideoCallRatingViewBinding is used.
      VideoCallRatingViewBinding binding_includeVideoCallRatingView = VideoCallRatingViewBinding.bind(includeVideoCallRatingView);

      id = R.id.place_holder_view;
      AdPlaceholderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.signal_r_status_view;
      ConnectionStatusLineView signalRStatusView = ViewBindings.findChildViewById(rootView, id);
      if (signalRStatusView == null) {
        break missingId;
      }

      id = R.id.status_color;
      LinearLayoutCompat statusColor = ViewBindings.findChildViewById(rootView, id);
      if (statusColor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_empty_chat;
      AppCompatTextView txtEmptyChat = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyChat == null) {
        break missingId;
      }

      id = R.id.txt_small_title_toolbar;
      AppCompatTextView txtSmallTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallTitleToolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both toolbar and txt_empty_chat were absent,
      // toolbar is checked first and is the one named.
      return new ActivityChatBinding((LinearLayoutCompat) rootView, chatView, groupChatNickrname,
          imageView47, binding_includeVideoCallRatingView, placeHolderView, signalRStatusView,
          statusColor, toolbar, txtEmptyChat, txtSmallTitleToolbar, txtTitleToolbar,
          verifiedBadgeView);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
