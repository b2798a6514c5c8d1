/*
 * Binds the inflated view_top_five_village_widget layout to typed fields. These cover a header
 * with title and see-more views, a ranking background, a progress bar, and a container holding
 * five VillageTopRankFlagView items. The inflate methods build the layout and pass its root to
 * bind. bind looks up all twelve children in a fixed order and returns a holder only if every one
 * exists. Otherwise it throws an exception naming the first missing id.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.village.view.VillageTopRankFlagView;

public final class ViewTopFiveVillageWidgetBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so the layout's outermost element must be a
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView imvHeaderSeeMore;

  @NonNull
  public final AppCompatImageView imvRankingBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rankBarsContainer;

  @NonNull
  public final VillageTopRankFlagView rankItemFifth;

  @NonNull
  public final VillageTopRankFlagView rankItemFirst;

  @NonNull
  public final VillageTopRankFlagView rankItemForth;

  @NonNull
  public final VillageTopRankFlagView rankItemSecond;

  @NonNull
  public final VillageTopRankFlagView rankItemThird;

  @NonNull
  public final AppCompatTextView txtHeaderSeeMore;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  /**
   * Arguments follow field order, which puts the rank items in name order (fifth, first, forth,
   * second, third) rather than rank order. A direct caller must match them by name, because all
   * five share one type and a swap would not fail to compile. Nothing here checks for null.
   */
  public ViewTopFiveVillageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull AppCompatImageView imvHeaderSeeMore,
      @NonNull AppCompatImageView imvRankingBackground, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rankBarsContainer, @NonNull VillageTopRankFlagView rankItemFifth,
      @NonNull VillageTopRankFlagView rankItemFirst, @NonNull VillageTopRankFlagView rankItemForth,
      @NonNull VillageTopRankFlagView rankItemSecond, @NonNull VillageTopRankFlagView rankItemThird,
      @NonNull AppCompatTextView txtHeaderSeeMore, @NonNull AppCompatTextView txtHeaderTitle) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.imvHeaderSeeMore = imvHeaderSeeMore;
    this.imvRankingBackground = imvRankingBackground;
    this.progressBar = progressBar;
    this.rankBarsContainer = rankBarsContainer;
    this.rankItemFifth = rankItemFifth;
    this.rankItemFirst = rankItemFirst;
    this.rankItemForth = rankItemForth;
    this.rankItemSecond = rankItemSecond;
    this.rankItemThird = rankItemThird;
    this.txtHeaderSeeMore = txtHeaderSeeMore;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopFiveVillageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params, so the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopFiveVillageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment is done separately, so bind gets
    // the widget's own root.
    View root = inflater.inflate(R.layout.view_top_five_village_widget, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopFiveVillageWidgetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so the reported id is the earliest absent one in this
      // sequence.
      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.imv_header_see_more;
      AppCompatImageView imvHeaderSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (imvHeaderSeeMore == null) {
        break missingId;
      }

      id = R.id.imv_ranking_background;
      AppCompatImageView imvRankingBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvRankingBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rank_bars_container;
      ConstraintLayout rankBarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankBarsContainer == null) {
        break missingId;
      }

      // rank_item_fifth is looked up before rank_item_first. If both are absent, the message names
      // rank_item_fifth.
      id = R.id.rank_item_fifth;
      VillageTopRankFlagView rankItemFifth = ViewBindings.findChildViewById(rootView, id);
      if (rankItemFifth == null) {
        break missingId;
      }

      id = R.id.rank_item_first;
      VillageTopRankFlagView rankItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankItemFirst == null) {
        break missingId;
      }

      id = R.id.rank_item_forth;
      VillageTopRankFlagView rankItemForth = ViewBindings.findChildViewById(rootView, id);
      if (rankItemForth == null) {
        break missingId;
      }

      id = R.id.rank_item_second;
      VillageTopRankFlagView rankItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankItemSecond == null) {
        break missingId;
      }

      id = R.id.rank_item_third;
      VillageTopRankFlagView rankItemThird = ViewBindings.findChildViewById(rootView, id);
      if (rankItemThird == null) {
        break missingId;
      }

      id = R.id.txt_header_see_more;
      AppCompatTextView txtHeaderSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The positional arguments here must
      // stay aligned with the constructor's parameter order.
      return new ViewTopFiveVillageWidgetBinding((ConstraintLayout) rootView, headerContainer,
          imvHeaderSeeMore, imvRankingBackground, progressBar, rankBarsContainer, rankItemFifth,
          rankItemFirst, rankItemForth, rankItemSecond, rankItemThird, txtHeaderSeeMore,
          txtHeaderTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns that number into its declared name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception lets a broken layout fail immediately at bind time, rather than when
    // a field is first dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
