/*
 * Holds typed references to the LinearLayout root of the feed_fortune_by_yourself layout and to
 * its ten LinearLayout groups. Both inflate overloads create the view tree and end in bind;
 * callers can also call bind directly with an existing view. bind looks up every group by ID and
 * passes them all to the constructor. A binding exists only once all ten lookups succeed;
 * otherwise bind throws, and no partial binding is returned.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FeedFortuneByYourselfBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupArticle;

  @NonNull
  public final LinearLayout groupChineseStick;

  @NonNull
  public final LinearLayout groupDailyTarot;

  @NonNull
  public final LinearLayout groupFreeService;

  @NonNull
  public final LinearLayout groupLotto;

  @NonNull
  public final LinearLayout groupNumberFortune;

  @NonNull
  public final LinearLayout groupQuiz;

  @NonNull
  public final LinearLayout groupService;

  @NonNull
  public final LinearLayout groupTeller;

  @NonNull
  public final LinearLayout groupYibseeCard;

  /**
   * Stores the given views exactly as passed and does no lookup or check, so any caller other than
   * bind must supply views already taken from the layout.
   */
  public FeedFortuneByYourselfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupArticle, @NonNull LinearLayout groupChineseStick,
      @NonNull LinearLayout groupDailyTarot, @NonNull LinearLayout groupFreeService,
      @NonNull LinearLayout groupLotto, @NonNull LinearLayout groupNumberFortune,
      @NonNull LinearLayout groupQuiz, @NonNull LinearLayout groupService,
      @NonNull LinearLayout groupTeller, @NonNull LinearLayout groupYibseeCard) {
    this.rootView = rootView;
    this.groupArticle = groupArticle;
    this.groupChineseStick = groupChineseStick;
    this.groupDailyTarot = groupDailyTarot;
    this.groupFreeService = groupFreeService;
    this.groupLotto = groupLotto;
    this.groupNumberFortune = groupNumberFortune;
    this.groupQuiz = groupQuiz;
    this.groupService = groupService;
    this.groupTeller = groupTeller;
    this.groupYibseeCard = groupYibseeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFortuneByYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is attached nowhere and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFortuneByYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent then only supplies layout params,
    // and the returned view stays the layout root rather than the parent; attaching happens in the
    // addView call below.
    View root = inflater.inflate(R.layout.feed_fortune_by_yourself, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFortuneByYourselfBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // Lookups run in this fixed order and stop at the first miss. Example: if group_lotto is
    // absent, the four earlier groups are found, the block breaks with id equal to
    // R.id.group_lotto, and the exception names that resource.
    missingId: {
      id = R.id.group_article;
      // findChildViewById searches the root's children rather than the root itself. The assignment
      // throws ClassCastException if the view with this ID is not a LinearLayout.
      LinearLayout groupArticle = ViewBindings.findChildViewById(rootView, id);
      if (groupArticle == null) {
        break missingId;
      }

      id = R.id.group_chinese_stick;
      LinearLayout groupChineseStick = ViewBindings.findChildViewById(rootView, id);
      if (groupChineseStick == null) {
        break missingId;
      }

      id = R.id.group_daily_tarot;
      LinearLayout groupDailyTarot = ViewBindings.findChildViewById(rootView, id);
      if (groupDailyTarot == null) {
        break missingId;
      }

      id = R.id.group_free_service;
      LinearLayout groupFreeService = ViewBindings.findChildViewById(rootView, id);
      if (groupFreeService == null) {
        break missingId;
      }

      id = R.id.group_lotto;
      LinearLayout groupLotto = ViewBindings.findChildViewById(rootView, id);
      if (groupLotto == null) {
        break missingId;
      }

      id = R.id.group_number_fortune;
      LinearLayout groupNumberFortune = ViewBindings.findChildViewById(rootView, id);
      if (groupNumberFortune == null) {
        break missingId;
      }

      id = R.id.group_quiz;
      LinearLayout groupQuiz = ViewBindings.findChildViewById(rootView, id);
      if (groupQuiz == null) {
        break missingId;
      }

      id = R.id.group_service;
      LinearLayout groupService = ViewBindings.findChildViewById(rootView, id);
      if (groupService == null) {
        break missingId;
      }

      id = R.id.group_teller;
      LinearLayout groupTeller = ViewBindings.findChildViewById(rootView, id);
      if (groupTeller == null) {
        break missingId;
      }

      id = R.id.group_yibsee_card;
      LinearLayout groupYibseeCard = ViewBindings.findChildViewById(rootView, id);
      if (groupYibseeCard == null) {
        break missingId;
      }

      // The root is cast, so bind needs a LinearLayout root; any other view type throws
      // ClassCastException here, after every lookup has passed.
      return new FeedFortuneByYourselfBinding((LinearLayout) rootView, groupArticle,
          groupChineseStick, groupDailyTarot, groupFreeService, groupLotto, groupNumberFortune,
          groupQuiz, groupService, groupTeller, groupYibseeCard);
    }
    // Reached only through a break above. getResourceName turns the int ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
