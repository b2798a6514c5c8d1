/*
 * Declares the data-binding holder for the ranking_campaign_top_three_view layout: three parallel
 * card groups for ranks one, two and three, each with a change icon and change text, a user image,
 * a frame image, a username, a score and a rank label (txtRankGold, txtRankSilver, txtRankBronze).
 * The static inflate and bind methods never build an instance themselves. They forward to
 * ViewDataBinding with the layout id and a binding component, and the data binding library returns
 * the concrete subclass that fills these fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnevex.garvato.R;

/**
 * Abstract because the view wiring lives in a subclass. Every field is final and set once in the
 * constructor, so the held views stay fixed for the binding's lifetime.
 */
public abstract class RankingCampaignTopThreeViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView groupRankOne;

  @NonNull
  public final CardView groupRankThree;

  @NonNull
  public final CardView groupRankTwo;

  @NonNull
  public final ImageView imgRankOneChange;

  @NonNull
  public final ImageView imgRankThreeChange;

  @NonNull
  public final ImageView imgRankTwoChange;

  @NonNull
  public final ImageView imgUserRankOne;

  @NonNull
  public final ImageView imgUserRankThree;

  @NonNull
  public final ImageView imgUserRankTwo;

  @NonNull
  public final ImageView rankingOneFrame;

  @NonNull
  public final ImageView rankingThreeFrame;

  @NonNull
  public final ImageView rankingTwoFrame;

  @NonNull
  public final TextView txtRankBronze;

  @NonNull
  public final TextView txtRankGold;

  @NonNull
  public final TextView txtRankOneChange;

  @NonNull
  public final TextView txtRankOneScore;

  @NonNull
  public final TextView txtRankSilver;

  @NonNull
  public final TextView txtRankThreeChange;

  @NonNull
  public final TextView txtRankThreeScore;

  @NonNull
  public final TextView txtRankTwoChange;

  @NonNull
  public final TextView txtRankTwoScore;

  @NonNull
  public final TextView txtUsernameRankOne;

  @NonNull
  public final TextView txtUsernameRankThree;

  @NonNull
  public final TextView txtUsernameRankTwo;

  /**
   * The view parameters come in alphabetical field order, not layout order, so a subclass must
   * pass views in exactly this sequence. _bindingComponent, _root and _localFieldCount go straight
   * to ViewDataBinding.
   */
  public RankingCampaignTopThreeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView groupRankOne, CardView groupRankThree, CardView groupRankTwo,
      ImageView imgRankOneChange, ImageView imgRankThreeChange, ImageView imgRankTwoChange,
      ImageView imgUserRankOne, ImageView imgUserRankThree, ImageView imgUserRankTwo,
      ImageView rankingOneFrame, ImageView rankingThreeFrame, ImageView rankingTwoFrame,
      TextView txtRankBronze, TextView txtRankGold, TextView txtRankOneChange,
      TextView txtRankOneScore, TextView txtRankSilver, TextView txtRankThreeChange,
      TextView txtRankThreeScore, TextView txtRankTwoChange, TextView txtRankTwoScore,
      TextView txtUsernameRankOne, TextView txtUsernameRankThree, TextView txtUsernameRankTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRankOne = groupRankOne;
    this.groupRankThree = groupRankThree;
    this.groupRankTwo = groupRankTwo;
    this.imgRankOneChange = imgRankOneChange;
    this.imgRankThreeChange = imgRankThreeChange;
    this.imgRankTwoChange = imgRankTwoChange;
    this.imgUserRankOne = imgUserRankOne;
    this.imgUserRankThree = imgUserRankThree;
    this.imgUserRankTwo = imgUserRankTwo;
    this.rankingOneFrame = rankingOneFrame;
    this.rankingThreeFrame = rankingThreeFrame;
    this.rankingTwoFrame = rankingTwoFrame;
    this.txtRankBronze = txtRankBronze;
    this.txtRankGold = txtRankGold;
    this.txtRankOneChange = txtRankOneChange;
    this.txtRankOneScore = txtRankOneScore;
    this.txtRankSilver = txtRankSilver;
    this.txtRankThreeChange = txtRankThreeChange;
    this.txtRankThreeScore = txtRankThreeScore;
    this.txtRankTwoChange = txtRankTwoChange;
    this.txtRankTwoScore = txtRankTwoScore;
    this.txtUsernameRankOne = txtUsernameRankOne;
    this.txtUsernameRankThree = txtUsernameRankThree;
    this.txtUsernameRankTwo = txtUsernameRankTwo;
  }

  @NonNull
  public static RankingCampaignTopThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the deprecated overload
    // does the actual inflation and attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingCampaignTopThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RankingCampaignTopThreeViewBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingCampaignTopThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // it maps to this layout id. The result is typed as this abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ranking_campaign_top_three_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankingCampaignTopThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ranking_campaign_top_three_view, null, false, component);
  }

  @Deprecated
  public static RankingCampaignTopThreeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from ranking_campaign_top_three_view, since
    // ViewDataBinding.bind resolves the binding for that layout id with the given component.
    return (RankingCampaignTopThreeViewBinding)bind(component, view, R.layout.ranking_campaign_top_three_view);
  }
}
