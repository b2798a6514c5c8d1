/*
 * Gives typed access to the text, button and image views of the post overlay layout. inflate
 * creates the layout detached, optionally adds it to the parent, then passes it to bind. bind
 * looks up seven required children by id in declaration order and stops at the first missing one,
 * reporting its resource name in a NullPointerException. All fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class LayoutViewPostOverlayBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, kept as its ConstraintLayout type and
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView albumTitleTextView;

  @NonNull
  public final FrameLayout captionTextContainer;

  /**
   * The lookup uses only this view's own id, so nothing checks that it sits inside
   * captionTextContainer.
   */
  @NonNull
  public final AppCompatTextView captionTextView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton moreMenuButton;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatTextView positionTextView;

  public LayoutViewPostOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView albumTitleTextView,
      @NonNull FrameLayout captionTextContainer, @NonNull AppCompatTextView captionTextView,
      @NonNull ImageButton closeButton, @NonNull ImageButton moreMenuButton,
      @NonNull AppCompatImageView playButton, @NonNull AppCompatTextView positionTextView) {
    this.rootView = rootView;
    this.albumTitleTextView = albumTitleTextView;
    this.captionTextContainer = captionTextContainer;
    this.captionTextView = captionTextView;
    this.closeButton = closeButton;
    this.moreMenuButton = moreMenuButton;
    this.playButton = playButton;
    this.positionTextView = positionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPostOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPostOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not the parent, is what bind
    // receives; the manual addView does the attaching.
    View root = inflater.inflate(R.layout.layout_view_post_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPostOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id left at that lookup's value, which
    // the code after the block turns into the error message.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: the first in
      // this sequence wins.
      id = R.id.album_title_text_view;
      AppCompatTextView albumTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleTextView == null) {
        break missingId;
      }

      id = R.id.caption_text_container;
      FrameLayout captionTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (captionTextContainer == null) {
        break missingId;
      }

      id = R.id.caption_text_view;
      AppCompatTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.more_menu_button;
      ImageButton moreMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.position_text_view;
      AppCompatTextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutViewPostOverlayBinding((ConstraintLayout) rootView, albumTitleTextView,
          captionTextContainer, captionTextView, closeButton, moreMenuButton, playButton,
          positionTextView);
    }
    // Example: a root lacking only close_button reports com.melnevex.garvato:id/close_button,
    // because id was last assigned at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
