/*
 * Gives final, typed references to the views of the tarot detail layout, whose root is a
 * FrameLayout. The tree holds a scroll view, a pager, two RecyclerViews, text fields, buttons, two
 * banner containers and a progress bar. The inflate overloads create the layout and hand its root
 * to bind. bind looks up each required child by id in a fixed order and wraps the three included
 * layouts in their own binding objects. It either returns a fully populated instance or throws
 * NullPointerException naming the first id not found, and the included views are reached only
 * through those nested bindings.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melnevex.garvato.R;

public final class ActivityTarotDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBtnContainer;

  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final FrameLayout bannerAdContainer1;

  @NonNull
  public final FrameLayout bannerAdContainer2;

  @NonNull
  public final LinearLayout btnAgain;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final ImageButton btnScrollToBottom;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout floatingButtonContainer;

  @NonNull
  public final FrameLayout groupCardCategoriesMajor;

  @NonNull
  public final FrameLayout groupCardCategoriesMinor;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardCategoriesViewBinding incCardCategoriesMajor;

  @NonNull
  public final CardCategoriesViewBinding incCardCategoriesMinor;

  @NonNull
  public final ToolbarTransparentBinding incToolbarMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewKeyword;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollingContentContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtCardDetail;

  @NonNull
  public final TextView txtCardPositionDetail;

  @NonNull
  public final TextView txtCardPositionTitle;

  @NonNull
  public final TextView txtCardReversed;

  @NonNull
  public final TextView txtTitleCard;

  @NonNull
  public final ViewPager viewPagerCard;

  public ActivityTarotDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionBtnContainer, @NonNull LinearLayout backgroundContainer,
      @NonNull FrameLayout bannerAdContainer1, @NonNull FrameLayout bannerAdContainer2,
      @NonNull LinearLayout btnAgain, @NonNull LinearLayout btnHome,
      @NonNull ImageButton btnScrollToBottom, @NonNull LinearLayout contentContainer,
      @NonNull FrameLayout floatingButtonContainer, @NonNull FrameLayout groupCardCategoriesMajor,
      @NonNull FrameLayout groupCardCategoriesMinor, @NonNull ImageView imageView3,
      @NonNull CardCategoriesViewBinding incCardCategoriesMajor,
      @NonNull CardCategoriesViewBinding incCardCategoriesMinor,
      @NonNull ToolbarTransparentBinding incToolbarMain, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewKeyword, @NonNull RecyclerView recyclerViewRecommend,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout scrollingContentContainer,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView txtCardDetail,
      @NonNull TextView txtCardPositionDetail, @NonNull TextView txtCardPositionTitle,
      @NonNull TextView txtCardReversed, @NonNull TextView txtTitleCard,
      @NonNull ViewPager viewPagerCard) {
    this.rootView = rootView;
    this.actionBtnContainer = actionBtnContainer;
    this.backgroundContainer = backgroundContainer;
    this.bannerAdContainer1 = bannerAdContainer1;
    this.bannerAdContainer2 = bannerAdContainer2;
    this.btnAgain = btnAgain;
    this.btnHome = btnHome;
    this.btnScrollToBottom = btnScrollToBottom;
    this.contentContainer = contentContainer;
    this.floatingButtonContainer = floatingButtonContainer;
    this.groupCardCategoriesMajor = groupCardCategoriesMajor;
    this.groupCardCategoriesMinor = groupCardCategoriesMinor;
    this.imageView3 = imageView3;
    this.incCardCategoriesMajor = incCardCategoriesMajor;
    this.incCardCategoriesMinor = incCardCategoriesMinor;
    this.incToolbarMain = incToolbarMain;
    this.progressBar = progressBar;
    this.recyclerViewKeyword = recyclerViewKeyword;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.scrollView = scrollView;
    this.scrollingContentContainer = scrollingContentContainer;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.txtCardDetail = txtCardDetail;
    this.txtCardPositionDetail = txtCardPositionDetail;
    this.txtCardPositionTitle = txtCardPositionTitle;
    this.txtCardReversed = txtCardReversed;
    this.txtTitleCard = txtTitleCard;
    this.viewPagerCard = viewPagerCard;
  }

  /**
   * Returns the same FrameLayout that bind received, the view an activity or parent should
   * display.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout attributes have no container to build params from; pass
    // a parent to the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the FrameLayout root, which is the view bind
    // expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_tarot_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching must be paired with
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTarotDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and never after a failed one, so when control breaks out
    // of the labelled block it still holds the id that was not found; with several views absent,
    // only the first in this order is reported.
    missingId: {
      id = R.id.action_btn_container;
      LinearLayout actionBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnContainer == null) {
        break missingId;
      }

      id = R.id.background_container;
      LinearLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      // The two banner ids differ in form, banner_ad_container_1 against banner_ad_container2,
      // though the fields are bannerAdContainer1 and bannerAdContainer2; a layout edit must keep
      // these exact entry names or bind fails.
      id = R.id.banner_ad_container_1;
      FrameLayout bannerAdContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer1 == null) {
        break missingId;
      }

      id = R.id.banner_ad_container2;
      FrameLayout bannerAdContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer2 == null) {
        break missingId;
      }

      id = R.id.btn_again;
      LinearLayout btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_home;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_bottom;
      ImageButton btnScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToBottom == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.floating_button_container;
      FrameLayout floatingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonContainer == null) {
        break missingId;
      }

      id = R.id.group_card_categories_major;
      FrameLayout groupCardCategoriesMajor = ViewBindings.findChildViewById(rootView, id);
      if (groupCardCategoriesMajor == null) {
        break missingId;
      }

      id = R.id.group_card_categories_minor;
      FrameLayout groupCardCategoriesMinor = ViewBindings.findChildViewById(rootView, id);
      if (groupCardCategoriesMinor == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.inc_card_categories_major;
      // For an included layout the lookup is typed as View, since only the included root is needed
      // here; resolving its children is left to the nested binding class.
      View incCardCategoriesMajor = ViewBindings.findChildViewById(rootView, id);
      if (incCardCategoriesMajor == null) {
        break missingId;
      }
      // Built right after the null check from the same view the id matched; the field keeps this
      // binding object rather than the raw included view.
      CardCategoriesViewBinding binding_incCardCategoriesMajor = CardCategoriesViewBinding.bind(incCardCategoriesMajor);

      id = R.id.inc_card_categories_minor;
      // Major and minor use the same binding class on two separate includes, giving two
      // independent objects with the same set of fields.
      View incCardCategoriesMinor = ViewBindings.findChildViewById(rootView, id);
      if (incCardCategoriesMinor == null) {
        break missingId;
      }
      CardCategoriesViewBinding binding_incCardCategoriesMinor = CardCategoriesViewBinding.bind(incCardCategoriesMinor);

      id = R.id.inc_toolbar_main;
      View incToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarMain == null) {
        break missingId;
      }
      // The toolbar include is bound the same way, so its views are reached as fields of
      // incToolbarMain rather than through this class.
      ToolbarTransparentBinding binding_incToolbarMain = ToolbarTransparentBinding.bind(incToolbarMain);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_keyword;
      RecyclerView recyclerViewKeyword = ViewBindings.findChildViewById(rootView, id);
      // Both RecyclerViews are only located here; no adapter or layout manager is set, so the
      // caller attaches them after binding.
      if (recyclerViewKeyword == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Typed as NestedScrollView; if this id sits on a view of another class, the cast at this
      // assignment throws ClassCastException, not the missing-view error below.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrolling_content_container;
      LinearLayout scrollingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContentContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_card_detail;
      TextView txtCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCardDetail == null) {
        break missingId;
      }

      id = R.id.txt_card_position_detail;
      TextView txtCardPositionDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCardPositionDetail == null) {
        break missingId;
      }

      id = R.id.txt_card_position_title;
      TextView txtCardPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardPositionTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_reversed;
      TextView txtCardReversed = ViewBindings.findChildViewById(rootView, id);
      if (txtCardReversed == null) {
        break missingId;
      }

      id = R.id.txt_title_card;
      TextView txtTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCard == null) {
        break missingId;
      }

      id = R.id.view_pager_card;
      // Last required lookup; reaching the return below means all twenty-eight child references
      // were resolved.
      ViewPager viewPagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCard == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches beneath
      // rootView; a layout whose root is not a FrameLayout fails here with ClassCastException.
      return new ActivityTarotDetailBinding((FrameLayout) rootView, actionBtnContainer,
          backgroundContainer, bannerAdContainer1, bannerAdContainer2, btnAgain, btnHome,
          btnScrollToBottom, contentContainer, floatingButtonContainer, groupCardCategoriesMajor,
          groupCardCategoriesMinor, imageView3, binding_incCardCategoriesMajor,
          binding_incCardCategoriesMinor, binding_incToolbarMain, progressBar, recyclerViewKeyword,
          recyclerViewRecommend, scrollView, scrollingContentContainer, textView2, textView4,
          txtCardDetail, txtCardPositionDetail, txtCardPositionTitle, txtCardReversed,
          txtTitleCard, viewPagerCard);
    }
    // getResourceName yields the package:type/entry form, for example
    // "com.melnevex.garvato:id/btn_home". This makes the message name the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true, and an absent view
    // surfaces as soon as the binding is created rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
