/*
 * Gives typed access to the views of the activity_read_post layout: the author header, post
 * content, media and comment lists, a comment input and a send control. Inflating through either
 * inflate overload ends in bind, which resolves all eighteen required children by ID in a fixed
 * order. Two of them are included layouts, the footer and the toolbar, and each is wrapped in its
 * own binding class, so callers reach their inner views through those nested objects. A child
 * missing from the layout stops construction with an exception that names its ID, so a binding is
 * never returned partly filled.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.CustomRelativeTimeTextView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;

public final class ActivityReadPostBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the feed-comment screen, btn_send_comment is an ImageView in this layout, so the lookup
   * requires that type.
   */
  @NonNull
  public final ImageView btnSendComment;

  @NonNull
  public final EditText edtComment;

  /**
   * A nested binding for the included footer layout, built in bind from the view under
   * R.id.feed_post_footer_view.
   */
  @NonNull
  public final FeedPostFooterViewBinding feedPostFooterView;

  @NonNull
  public final LinearLayout groupPostContent;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout mediaContentLayout;

  @NonNull
  public final ImageView postMenuImageView;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerviewMedia;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * A nested binding for the included toolbar rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final CustomRelativeTimeTextView txtCreateDate;

  @NonNull
  public final TextView txtLoadMore;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as the project's VerifiedBadgeView; bind's assignment fails if the view under
   * verified_badge_view is another class.
   */
  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  /**
   * Takes already-resolved views and nested bindings and stores them without checks; bind is the
   * path that guarantees none is missing.
   */
  public ActivityReadPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSendComment, @NonNull EditText edtComment,
      @NonNull FeedPostFooterViewBinding feedPostFooterView,
      @NonNull LinearLayout groupPostContent, @NonNull ImageView imageView32,
      @NonNull ImageView imgUserProfile, @NonNull LinearLayout linearLayout14,
      @NonNull LinearLayout mediaContentLayout, @NonNull ImageView postMenuImageView,
      @NonNull RecyclerView recyclerComment, @NonNull RecyclerView recyclerviewMedia,
      @NonNull NestedScrollView scrollview, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtContent, @NonNull CustomRelativeTimeTextView txtCreateDate,
      @NonNull TextView txtLoadMore, @NonNull TextView txtUserName,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.edtComment = edtComment;
    this.feedPostFooterView = feedPostFooterView;
    this.groupPostContent = groupPostContent;
    this.imageView32 = imageView32;
    this.imgUserProfile = imgUserProfile;
    this.linearLayout14 = linearLayout14;
    this.mediaContentLayout = mediaContentLayout;
    this.postMenuImageView = postMenuImageView;
    this.recyclerComment = recyclerComment;
    this.recyclerviewMedia = recyclerviewMedia;
    this.scrollview = scrollview;
    this.toolbarView = toolbarView;
    this.txtContent = txtContent;
    this.txtCreateDate = txtCreateDate;
    this.txtLoadMore = txtLoadMore;
    this.txtUserName = txtUserName;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root that bind
    // expects; a given parent is used only for layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_read_post, parent, false);
    // When true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed before anything is built. The first absent ID ends the search, so
   * later absent views go unreported until that one is fixed.
   */
  @NonNull
  public static ActivityReadPostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step assigns id before its lookup, so leaving the block early keeps the ID that failed.
    // For example, if only recycler_comment is absent, the nine lookups before it succeed and the
    // message names recycler_comment.
    missingId: {
      id = R.id.btn_send_comment;
      ImageView btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.feed_post_footer_view;
      // Kept as a plain View because FeedPostFooterViewBinding resolves the footer's own children.
      View feedPostFooterView = ViewBindings.findChildViewById(rootView, id);
      if (feedPostFooterView == null) {
        break missingId;
      }
      // Creating the nested binding here, before the remaining lookups, means its own lookups run
      // even when a later view of this layout turns out to be missing.
      FeedPostFooterViewBinding binding_feedPostFooterView = FeedPostFooterViewBinding.bind(feedPostFooterView);

      id = R.id.group_post_content;
      LinearLayout groupPostContent = ViewBindings.findChildViewById(rootView, id);
      if (groupPostContent == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.media_content_layout;
      LinearLayout mediaContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaContentLayout == null) {
        break missingId;
      }

      id = R.id.post_menu_image_view;
      ImageView postMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (postMenuImageView == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recyclerview_media;
      RecyclerView recyclerviewMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMedia == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // The include's root, handed to ToolbarMainBinding on the next step.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_create_date;
      CustomRelativeTimeTextView txtCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDate == null) {
        break missingId;
      }

      id = R.id.txt_load_more;
      TextView txtLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMore == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root must be a ConstraintLayout or
      // the cast throws.
      return new ActivityReadPostBinding((ConstraintLayout) rootView, btnSendComment, edtComment,
          binding_feedPostFooterView, groupPostContent, imageView32, imgUserProfile, linearLayout14,
          mediaContentLayout, postMenuImageView, recyclerComment, recyclerviewMedia, scrollview,
          binding_toolbarView, txtContent, txtCreateDate, txtLoadMore, txtUserName,
          verifiedBadgeView);
    }
    // Turns the numeric ID left in id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
