/*
 * Binds the views of the live_mask_top layout to typed, final fields so callers can reach each
 * child without their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.live_mask_top and hands its root to bind. bind looks up 34 children by id in a fixed
 * order and passes them, with the root, to the constructor. A binding is returned only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first id it could not
 * find. The instance holds view references and keeps no other state.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.textview.ScrollTextView;
import com.melnevex.garvato.custom.view.ProfileWithFrameView;
import com.melnevex.garvato.custom.view.VerifiedBadgeView;
import com.melnevex.garvato.flow.live.view.customview.MiniBannerView;
import com.robinhood.ticker.TickerView;

/**
 * Every field is public, final and set once in the constructor, so a binding reflects the view
 * tree as it was at bind time; a child replaced later in the tree is not picked up.
 */
public final class LiveMaskTopBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; the cast throws ClassCastException if the
   * layout's root element is of another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDim;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final LinearLayout groupBubbleShareLive;

  /**
   * Typed ConstraintLayout, unlike the LinearLayout groups around it, so the view with this id in
   * the layout must be a ConstraintLayout or bind fails on the assignment.
   */
  @NonNull
  public final ConstraintLayout groupGiftAndUpvoteCounter;

  @NonNull
  public final LinearLayout groupGivePoint;

  @NonNull
  public final LinearLayout groupLiveStat;

  @NonNull
  public final LinearLayout groupLiveUser;

  @NonNull
  public final LinearLayout groupLiveUserName;

  @NonNull
  public final LinearLayout groupLoadingUserName;

  @NonNull
  public final LinearLayout groupPointCount;

  @NonNull
  public final LinearLayout groupRevenue;

  @NonNull
  public final LinearLayout groupShareLive;

  @NonNull
  public final LinearLayout groupUpvoteCounter;

  @NonNull
  public final LinearLayout groupViewerCounter;

  @NonNull
  public final ImageView imgGivePointCampaign;

  @NonNull
  public final ImageView imgShareLive;

  /**
   * Declared as ProfileWithFrameView rather than ImageView, so only that class or a subclass
   * satisfies the lookup for img_user_profile.
   */
  @NonNull
  public final ProfileWithFrameView imgUserProfile;

  @NonNull
  public final MiniBannerView miniBanners;

  @NonNull
  public final ProgressBar progressbarGivePoint;

  @NonNull
  public final RecyclerView recyclerViewUserInRoom;

  @NonNull
  public final TextView txtCampaignTool;

  /**
   * The fields typed TickerView must be TickerView instances in the layout; a plain TextView with
   * the same id would fail the cast in bind.
   */
  @NonNull
  public final TickerView txtCommentCount;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtGivePointTime;

  @NonNull
  public final ScrollTextView txtLiveRoomName;

  @NonNull
  public final ScrollTextView txtName;

  @NonNull
  public final TextView txtPlayerStatus;

  @NonNull
  public final TickerView txtSessionRevenue;

  @NonNull
  public final TickerView txtShareCount;

  @NonNull
  public final TextView txtSignalrStatus;

  @NonNull
  public final TickerView txtSupportPointCount;

  @NonNull
  public final TickerView txtTotalUpvote;

  @NonNull
  public final TickerView txtViewerCount;

  @NonNull
  public final VerifiedBadgeView verifiedBadgeView;

  public LiveMaskTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgDim,
      @NonNull ImageView btnExit, @NonNull LinearLayout groupBubbleShareLive,
      @NonNull ConstraintLayout groupGiftAndUpvoteCounter, @NonNull LinearLayout groupGivePoint,
      @NonNull LinearLayout groupLiveStat, @NonNull LinearLayout groupLiveUser,
      @NonNull LinearLayout groupLiveUserName, @NonNull LinearLayout groupLoadingUserName,
      @NonNull LinearLayout groupPointCount, @NonNull LinearLayout groupRevenue,
      @NonNull LinearLayout groupShareLive, @NonNull LinearLayout groupUpvoteCounter,
      @NonNull LinearLayout groupViewerCounter, @NonNull ImageView imgGivePointCampaign,
      @NonNull ImageView imgShareLive, @NonNull ProfileWithFrameView imgUserProfile,
      @NonNull MiniBannerView miniBanners, @NonNull ProgressBar progressbarGivePoint,
      @NonNull RecyclerView recyclerViewUserInRoom, @NonNull TextView txtCampaignTool,
      @NonNull TickerView txtCommentCount, @NonNull TextView txtFollow,
      @NonNull TextView txtGivePointTime, @NonNull ScrollTextView txtLiveRoomName,
      @NonNull ScrollTextView txtName, @NonNull TextView txtPlayerStatus,
      @NonNull TickerView txtSessionRevenue, @NonNull TickerView txtShareCount,
      @NonNull TextView txtSignalrStatus, @NonNull TickerView txtSupportPointCount,
      @NonNull TickerView txtTotalUpvote, @NonNull TickerView txtViewerCount,
      @NonNull VerifiedBadgeView verifiedBadgeView) {
    this.rootView = rootView;
    this.bgDim = bgDim;
    this.btnExit = btnExit;
    this.groupBubbleShareLive = groupBubbleShareLive;
    this.groupGiftAndUpvoteCounter = groupGiftAndUpvoteCounter;
    this.groupGivePoint = groupGivePoint;
    this.groupLiveStat = groupLiveStat;
    this.groupLiveUser = groupLiveUser;
    this.groupLiveUserName = groupLiveUserName;
    this.groupLoadingUserName = groupLoadingUserName;
    this.groupPointCount = groupPointCount;
    this.groupRevenue = groupRevenue;
    this.groupShareLive = groupShareLive;
    this.groupUpvoteCounter = groupUpvoteCounter;
    this.groupViewerCounter = groupViewerCounter;
    this.imgGivePointCampaign = imgGivePointCampaign;
    this.imgShareLive = imgShareLive;
    this.imgUserProfile = imgUserProfile;
    this.miniBanners = miniBanners;
    this.progressbarGivePoint = progressbarGivePoint;
    this.recyclerViewUserInRoom = recyclerViewUserInRoom;
    this.txtCampaignTool = txtCampaignTool;
    this.txtCommentCount = txtCommentCount;
    this.txtFollow = txtFollow;
    this.txtGivePointTime = txtGivePointTime;
    this.txtLiveRoomName = txtLiveRoomName;
    this.txtName = txtName;
    this.txtPlayerStatus = txtPlayerStatus;
    this.txtSessionRevenue = txtSessionRevenue;
    this.txtShareCount = txtShareCount;
    this.txtSignalrStatus = txtSignalrStatus;
    this.txtSupportPointCount = txtSupportPointCount;
    this.txtTotalUpvote = txtTotalUpvote;
    this.txtViewerCount = txtViewerCount;
    this.verifiedBadgeView = verifiedBadgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from the root's layout
   * attributes.
   */
  @NonNull
  public static LiveMaskTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMaskTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. attachToRoot stays false because with true the inflater returns the parent
    // rather than the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.live_mask_top, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves each child beneath rootView with ViewBindings.findChildViewById. It keeps the id
   * under test in id so that the code after the labeled block knows which lookup failed.
   */
  @NonNull
  public static LiveMaskTopBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Breaking out of this labeled block skips all remaining lookups and the return. Control then
    // lands on the error code below, with id still set to the failed lookup.
    missingId: {
      // Example: if bg_dim is found but btn_exit is not, id holds R.id.btn_exit at the break, the
      // other 32 lookups never run, and the exception names btn_exit.
      id = R.id.bg_dim;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with the right id but the wrong class throws ClassCastException instead of taking
      // the missing-id path.
      ImageView bgDim = ViewBindings.findChildViewById(rootView, id);
      if (bgDim == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.group_bubble_share_live;
      LinearLayout groupBubbleShareLive = ViewBindings.findChildViewById(rootView, id);
      if (groupBubbleShareLive == null) {
        break missingId;
      }

      id = R.id.group_gift_and_upvote_counter;
      ConstraintLayout groupGiftAndUpvoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftAndUpvoteCounter == null) {
        break missingId;
      }

      id = R.id.group_give_point;
      LinearLayout groupGivePoint = ViewBindings.findChildViewById(rootView, id);
      if (groupGivePoint == null) {
        break missingId;
      }

      id = R.id.group_live_stat;
      LinearLayout groupLiveStat = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveStat == null) {
        break missingId;
      }

      id = R.id.group_live_user;
      LinearLayout groupLiveUser = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveUser == null) {
        break missingId;
      }

      id = R.id.group_live_user_name;
      LinearLayout groupLiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveUserName == null) {
        break missingId;
      }

      id = R.id.group_loading_user_name;
      LinearLayout groupLoadingUserName = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadingUserName == null) {
        break missingId;
      }

      id = R.id.group_point_count;
      LinearLayout groupPointCount = ViewBindings.findChildViewById(rootView, id);
      if (groupPointCount == null) {
        break missingId;
      }

      id = R.id.group_revenue;
      LinearLayout groupRevenue = ViewBindings.findChildViewById(rootView, id);
      if (groupRevenue == null) {
        break missingId;
      }

      id = R.id.group_share_live;
      LinearLayout groupShareLive = ViewBindings.findChildViewById(rootView, id);
      if (groupShareLive == null) {
        break missingId;
      }

      id = R.id.group_upvote_counter;
      LinearLayout groupUpvoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupUpvoteCounter == null) {
        break missingId;
      }

      id = R.id.group_viewer_counter;
      LinearLayout groupViewerCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupViewerCounter == null) {
        break missingId;
      }

      id = R.id.img_give_point_campaign;
      ImageView imgGivePointCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imgGivePointCampaign == null) {
        break missingId;
      }

      id = R.id.img_share_live;
      ImageView imgShareLive = ViewBindings.findChildViewById(rootView, id);
      if (imgShareLive == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ProfileWithFrameView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.mini_banners;
      MiniBannerView miniBanners = ViewBindings.findChildViewById(rootView, id);
      if (miniBanners == null) {
        break missingId;
      }

      id = R.id.progressbar_give_point;
      ProgressBar progressbarGivePoint = ViewBindings.findChildViewById(rootView, id);
      if (progressbarGivePoint == null) {
        break missingId;
      }

      id = R.id.recycler_view_user_in_room;
      // bind only finds this RecyclerView; no adapter or layout manager is set on it here.
      RecyclerView recyclerViewUserInRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserInRoom == null) {
        break missingId;
      }

      id = R.id.txt_campaign_tool;
      TextView txtCampaignTool = ViewBindings.findChildViewById(rootView, id);
      if (txtCampaignTool == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TickerView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_give_point_time;
      TextView txtGivePointTime = ViewBindings.findChildViewById(rootView, id);
      if (txtGivePointTime == null) {
        break missingId;
      }

      id = R.id.txt_live_room_name;
      ScrollTextView txtLiveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveRoomName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      ScrollTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_player_status;
      TextView txtPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerStatus == null) {
        break missingId;
      }

      id = R.id.txt_session_revenue;
      TickerView txtSessionRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionRevenue == null) {
        break missingId;
      }

      id = R.id.txt_share_count;
      TickerView txtShareCount = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCount == null) {
        break missingId;
      }

      id = R.id.txt_signalr_status;
      TextView txtSignalrStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSignalrStatus == null) {
        break missingId;
      }

      id = R.id.txt_support_point_count;
      TickerView txtSupportPointCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportPointCount == null) {
        break missingId;
      }

      id = R.id.txt_total_upvote;
      TickerView txtTotalUpvote = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalUpvote == null) {
        break missingId;
      }

      id = R.id.txt_viewer_count;
      TickerView txtViewerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewerCount == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 34 children were found.
      id = R.id.verified_badge_view;
      VerifiedBadgeView verifiedBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeView == null) {
        break missingId;
      }

      // The argument order here must follow the constructor's parameter order. Many neighbouring
      // parameters share a type, such as the LinearLayout groups and the TickerView counters, so a
      // swap would still compile.
      return new LiveMaskTopBinding((ConstraintLayout) rootView, bgDim, btnExit,
          groupBubbleShareLive, groupGiftAndUpvoteCounter, groupGivePoint, groupLiveStat,
          groupLiveUser, groupLiveUserName, groupLoadingUserName, groupPointCount, groupRevenue,
          groupShareLive, groupUpvoteCounter, groupViewerCounter, imgGivePointCampaign,
          imgShareLive, imgUserProfile, miniBanners, progressbarGivePoint, recyclerViewUserInRoom,
          txtCampaignTool, txtCommentCount, txtFollow, txtGivePointTime, txtLiveRoomName, txtName,
          txtPlayerStatus, txtSessionRevenue, txtShareCount, txtSignalrStatus, txtSupportPointCount,
          txtTotalUpvote, txtViewerCount, verifiedBadgeView);
    }
    // getResourceName gives the id's full resource name, so the message shows a readable name
    // instead of the integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the name appended via concat; a caller that wants to
    // recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
