/*
 * Binds the card-rooted item_referral_my_progress layout and exposes every view that bind looks
 * up: coin and person icons, the invited, received and will-receive labels and counts, a history
 * text, an error text with a try-again button, two plain Views and a ConstraintLayout Group. bind
 * checks sixteen ids one after another and constructs the binding only when all of them resolve.
 * The fields refer into the inflated tree, so the caller changes the card by changing these views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemReferralMyProgressBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility is applied to the views
   * it references in the layout, so a single call shows or hides several of them at once.
   */
  @NonNull
  public final Group groupSuccessView;

  @NonNull
  public final AppCompatImageView icCoin1;

  @NonNull
  public final AppCompatImageView icCoin2;

  @NonNull
  public final AppCompatImageView icPerson;

  @NonNull
  public final AppCompatTextView invitedLabel;

  @NonNull
  public final AppCompatTextView itemCountReceived;

  @NonNull
  public final AppCompatTextView itemCountWillReceive;

  @NonNull
  public final AppCompatTextView itemHistory;

  @NonNull
  public final AppCompatTextView itemInvitedCount;

  @NonNull
  public final AppCompatTextView itemMeesageError;

  @NonNull
  public final AppCompatButton itemTryAgainButton;

  /**
   * This field is held as a plain View, as view12 is, so only View members are available through
   * it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView progressLabel;

  @NonNull
  public final AppCompatTextView receivedLabel;

  @NonNull
  public final View view12;

  @NonNull
  public final AppCompatTextView willReceiveLabel;

  /**
   * The parameters follow the alphabetical order of the field names, and bind passes them by
   * position. Many share a type, such as icCoin1 and icCoin2, so a reordering on either side still
   * compiles but wires the wrong views.
   */
  public ItemReferralMyProgressBinding(@NonNull CardView rootView,
      @NonNull Group groupSuccessView, @NonNull AppCompatImageView icCoin1,
      @NonNull AppCompatImageView icCoin2, @NonNull AppCompatImageView icPerson,
      @NonNull AppCompatTextView invitedLabel, @NonNull AppCompatTextView itemCountReceived,
      @NonNull AppCompatTextView itemCountWillReceive, @NonNull AppCompatTextView itemHistory,
      @NonNull AppCompatTextView itemInvitedCount, @NonNull AppCompatTextView itemMeesageError,
      @NonNull AppCompatButton itemTryAgainButton, @NonNull View lineView,
      @NonNull AppCompatTextView progressLabel, @NonNull AppCompatTextView receivedLabel,
      @NonNull View view12, @NonNull AppCompatTextView willReceiveLabel) {
    this.rootView = rootView;
    this.groupSuccessView = groupSuccessView;
    this.icCoin1 = icCoin1;
    this.icCoin2 = icCoin2;
    this.icPerson = icPerson;
    this.invitedLabel = invitedLabel;
    this.itemCountReceived = itemCountReceived;
    this.itemCountWillReceive = itemCountWillReceive;
    this.itemHistory = itemHistory;
    this.itemInvitedCount = itemInvitedCount;
    this.itemMeesageError = itemMeesageError;
    this.itemTryAgainButton = itemTryAgainButton;
    this.lineView = lineView;
    this.progressLabel = progressLabel;
    this.receivedLabel = receivedLabel;
    this.view12 = view12;
    this.willReceiveLabel = willReceiveLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralMyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root comes back detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralMyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params, while
    // keeping it as the value bind receives.
    View root = inflater.inflate(R.layout.item_referral_my_progress, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralMyProgressBinding bind(@NonNull View rootView) {
    // Only direct children of the root are looked up; the id of the first missing one is reported.
    int id;
    missingId: {
      // The checks run in this order and stop at the first miss. A layout that lacks both
      // ic_coin_1 and line_view therefore reports ic_coin_1 only.
      id = R.id.group_success_view;
      // The generic lookup casts to the assigned type. A view with this id but a different class
      // throws ClassCastException instead of being reported as missing.
      Group groupSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccessView == null) {
        break missingId;
      }

      id = R.id.ic_coin_1;
      AppCompatImageView icCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (icCoin1 == null) {
        break missingId;
      }

      id = R.id.ic_coin_2;
      AppCompatImageView icCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (icCoin2 == null) {
        break missingId;
      }

      id = R.id.ic_person;
      AppCompatImageView icPerson = ViewBindings.findChildViewById(rootView, id);
      if (icPerson == null) {
        break missingId;
      }

      id = R.id.invited_label;
      AppCompatTextView invitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (invitedLabel == null) {
        break missingId;
      }

      id = R.id.item_count_received;
      AppCompatTextView itemCountReceived = ViewBindings.findChildViewById(rootView, id);
      if (itemCountReceived == null) {
        break missingId;
      }

      id = R.id.item_count_will_receive;
      AppCompatTextView itemCountWillReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemCountWillReceive == null) {
        break missingId;
      }

      id = R.id.item_history;
      AppCompatTextView itemHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemHistory == null) {
        break missingId;
      }

      id = R.id.item_invited_count;
      AppCompatTextView itemInvitedCount = ViewBindings.findChildViewById(rootView, id);
      if (itemInvitedCount == null) {
        break missingId;
      }

      id = R.id.item_meesage_error;
      AppCompatTextView itemMeesageError = ViewBindings.findChildViewById(rootView, id);
      if (itemMeesageError == null) {
        break missingId;
      }

      id = R.id.item_try_again_button;
      AppCompatButton itemTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTryAgainButton == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Any View with this id satisfies the lookup, because the result is only assigned to View.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.progress_label;
      AppCompatTextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.received_label;
      AppCompatTextView receivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (receivedLabel == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.will_receive_label;
      AppCompatTextView willReceiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (willReceiveLabel == null) {
        break missingId;
      }

      // This point is reached only after all sixteen lookups succeed; the CardView cast is the
      // last step that can throw.
      return new ItemReferralMyProgressBinding((CardView) rootView, groupSuccessView, icCoin1,
          icCoin2, icPerson, invitedLabel, itemCountReceived, itemCountWillReceive, itemHistory,
          itemInvitedCount, itemMeesageError, itemTryAgainButton, lineView, progressLabel,
          receivedLabel, view12, willReceiveLabel);
    }
    // id holds the last value assigned before the break, which is always the lookup that failed.
    // For example, if only the try-again button is absent, the message names
    // item_try_again_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
