/*
 * Gives typed access to the eighteen required views of the delete-reason layout. These are nine
 * radio buttons, a RadioGroup, a ScrollView, an edit text, two clickable text views, a toolbar and
 * three text views. Both inflate methods create the tree from that layout and pass it to bind.
 * bind checks every id in a fixed order before calling the constructor, and the root must be a
 * ConstraintLayout. The first missing view ends binding with a NullPointerException naming its
 * resource, and nothing is returned. All fields are final and are set once, so a binding cannot be
 * re-pointed at another tree.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivityDeleteAccountReasonDeleteBinding implements ViewBinding {
  /**
   * Typed as an AppCompatTextView, not a Button, so only the text-view API is available on it.
   */
  @NonNull
  public final AppCompatTextView changeYourMindButton;

  @NonNull
  public final RadioButton difficultToUseRadioButton;

  @NonNull
  public final RadioButton dislikeContentRadioButton;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final RadioButton notSecurityRadioButton;

  @NonNull
  public final RadioButton notStableRadioButton;

  @NonNull
  public final RadioButton otherRadioButton;

  /**
   * RadioGroup reports the checked child by its view id, or -1 when none is checked. That id can
   * be compared with the ids of the radio button fields below.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView radioGroupContainer;

  @NonNull
  public final RadioButton rarelyUsedRadioButton;

  /**
   * Required by bind whatever its visibility, because findViewById finds a view whether or not it
   * is shown. The layout must therefore always contain it.
   */
  @NonNull
  public final AppCompatEditText reasonOtherEdittext;

  @NonNull
  public final RadioButton tooManyAdsRadioButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtDeleteReasonSubtitle;

  @NonNull
  public final AppCompatTextView txtDeleteReasonTitle;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  @NonNull
  public final RadioButton wantNewAccountRadioButton;

  @NonNull
  public final RadioButton wantToRestRadioButton;

  /**
   * Root of the layout. bind casts the tree to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes nineteen references that bind has already checked. Nine RadioButton parameters share one
   * type, so a swapped argument compiles but puts the wrong button in a field.
   */
  public ActivityDeleteAccountReasonDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeYourMindButton,
      @NonNull RadioButton difficultToUseRadioButton, @NonNull RadioButton dislikeContentRadioButton,
      @NonNull AppCompatTextView nextButton, @NonNull RadioButton notSecurityRadioButton,
      @NonNull RadioButton notStableRadioButton, @NonNull RadioButton otherRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView radioGroupContainer,
      @NonNull RadioButton rarelyUsedRadioButton, @NonNull AppCompatEditText reasonOtherEdittext,
      @NonNull RadioButton tooManyAdsRadioButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtDeleteReasonSubtitle,
      @NonNull AppCompatTextView txtDeleteReasonTitle, @NonNull AppCompatTextView txtTitleToolbar,
      @NonNull RadioButton wantNewAccountRadioButton, @NonNull RadioButton wantToRestRadioButton) {
    this.rootView = rootView;
    this.changeYourMindButton = changeYourMindButton;
    this.difficultToUseRadioButton = difficultToUseRadioButton;
    this.dislikeContentRadioButton = dislikeContentRadioButton;
    this.nextButton = nextButton;
    this.notSecurityRadioButton = notSecurityRadioButton;
    this.notStableRadioButton = notStableRadioButton;
    this.otherRadioButton = otherRadioButton;
    this.radioGroup = radioGroup;
    this.radioGroupContainer = radioGroupContainer;
    this.rarelyUsedRadioButton = rarelyUsedRadioButton;
    this.reasonOtherEdittext = reasonOtherEdittext;
    this.tooManyAdsRadioButton = tooManyAdsRadioButton;
    this.toolbar = toolbar;
    this.txtDeleteReasonSubtitle = txtDeleteReasonSubtitle;
    this.txtDeleteReasonTitle = txtDeleteReasonTitle;
    this.txtTitleToolbar = txtTitleToolbar;
    this.wantNewAccountRadioButton = wantNewAccountRadioButton;
    this.wantToRestRadioButton = wantToRestRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountReasonDeleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container for layout params, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountReasonDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens through addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account_reason_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree comes straight from activity_delete_account_reason_delete, so the root cast and id
    // checks in bind match this layout.
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountReasonDeleteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Checks follow the alphabetical order of the id names, which decides the reported view when
    // several are missing. For example, with both other_radio_button and want_to_rest_radio_button
    // absent, the block breaks at other_radio_button. That is the only name in the message.
    missingId: {
      id = R.id.change_your_mind_button;
      AppCompatTextView changeYourMindButton = ViewBindings.findChildViewById(rootView, id);
      if (changeYourMindButton == null) {
        break missingId;
      }

      id = R.id.difficult_to_use_radio_button;
      RadioButton difficultToUseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (difficultToUseRadioButton == null) {
        break missingId;
      }

      id = R.id.dislike_content_radio_button;
      RadioButton dislikeContentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeContentRadioButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.not_security_radio_button;
      RadioButton notSecurityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notSecurityRadioButton == null) {
        break missingId;
      }

      id = R.id.not_stable_radio_button;
      RadioButton notStableRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notStableRadioButton == null) {
        break missingId;
      }

      id = R.id.other_radio_button;
      RadioButton otherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // Each radio button is searched from rootView, not from radioGroup, so these lookups do not
      // depend on where the buttons sit in the tree.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_container;
      ScrollView radioGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupContainer == null) {
        break missingId;
      }

      id = R.id.rarely_used_radio_button;
      RadioButton rarelyUsedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rarelyUsedRadioButton == null) {
        break missingId;
      }

      id = R.id.reason_other_edittext;
      // Checked like the radio buttons even though its type differs. A layout that drops this
      // field's view fails binding rather than yielding a null field.
      AppCompatEditText reasonOtherEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reasonOtherEdittext == null) {
        break missingId;
      }

      id = R.id.too_many_ads_radio_button;
      RadioButton tooManyAdsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tooManyAdsRadioButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_delete_reason_subtitle;
      AppCompatTextView txtDeleteReasonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteReasonSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_delete_reason_title;
      AppCompatTextView txtDeleteReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteReasonTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      id = R.id.want_new_account_radio_button;
      RadioButton wantNewAccountRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (wantNewAccountRadioButton == null) {
        break missingId;
      }

      id = R.id.want_to_rest_radio_button;
      RadioButton wantToRestRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (wantToRestRadioButton == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order one for one. With nine RadioButton
      // arguments, a mistake here still compiles but binds the wrong button to a field.
      return new ActivityDeleteAccountReasonDeleteBinding((ConstraintLayout) rootView,
          changeYourMindButton, difficultToUseRadioButton, dislikeContentRadioButton, nextButton,
          notSecurityRadioButton, notStableRadioButton, otherRadioButton, radioGroup,
          radioGroupContainer, rarelyUsedRadioButton, reasonOtherEdittext, tooManyAdsRadioButton,
          toolbar, txtDeleteReasonSubtitle, txtDeleteReasonTitle, txtTitleToolbar,
          wantNewAccountRadioButton, wantToRestRadioButton);
    }
    // Reached only through a break, with id holding the view that failed. getResourceName converts
    // it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
