/*
 * Binds the fragment_announcement_dialog layout, a RelativeLayout root holding a card view and two
 * image views. bind checks the three children by ID and throws a NullPointerException naming the
 * first one absent; the rootPopup field needs no lookup because it is the root itself.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class FragmentAnnouncementDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewVideoCall;

  @NonNull
  public final ImageView imageExitPopup;

  @NonNull
  public final ImageView imagePopup;

  /**
   * Same object as rootView; both fields refer to the layout's root.
   */
  @NonNull
  public final RelativeLayout rootPopup;

  public FragmentAnnouncementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewVideoCall, @NonNull ImageView imageExitPopup,
      @NonNull ImageView imagePopup, @NonNull RelativeLayout rootPopup) {
    this.rootView = rootView;
    this.cardViewVideoCall = cardViewVideoCall;
    this.imageExitPopup = imageExitPopup;
    this.imagePopup = imagePopup;
    this.rootPopup = rootPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use parent for layout params;
    // the addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_announcement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_view_video_call;
      CardView cardViewVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideoCall == null) {
        break missingId;
      }

      id = R.id.image_exit_popup;
      ImageView imageExitPopup = ViewBindings.findChildViewById(rootView, id);
      if (imageExitPopup == null) {
        break missingId;
      }

      id = R.id.image_popup;
      ImageView imagePopup = ViewBindings.findChildViewById(rootView, id);
      if (imagePopup == null) {
        break missingId;
      }

      // The root is not searched for, since ViewBindings.findChildViewById looks only below the
      // given view; a cast reuses it instead.
      RelativeLayout rootPopup = (RelativeLayout) rootView;

      // Both RelativeLayout arguments are the same object; the cast fails with ClassCastException
      // if the root is another type.
      return new FragmentAnnouncementDialogBinding((RelativeLayout) rootView, cardViewVideoCall,
          imageExitPopup, imagePopup, rootPopup);
    }
    // id names the card or image lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
