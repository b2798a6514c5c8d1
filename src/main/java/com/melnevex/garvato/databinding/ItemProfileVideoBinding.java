/*
 * Binds the item_profile_video layout, whose root is a CardView, to typed fields for its two
 * gradients, its image and three text views. inflate creates the root and passes it to bind. bind
 * searches the root's children by id in a fixed order and throws a NullPointerException naming the
 * first id not found. The root is exposed twice, as rootView and as rootLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemProfileVideoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView gradientBottom;

  @NonNull
  public final ImageView gradientTop;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView txtPlaybackBadge;

  @NonNull
  public final TextView txtVideoDate;

  @NonNull
  public final TextView txtVideoLength;

  /**
   * When built by bind, rootView and rootLayout are the same CardView. The constructor stores
   * whatever it is given without checks.
   */
  public ItemProfileVideoBinding(@NonNull CardView rootView, @NonNull ImageView gradientBottom,
      @NonNull ImageView gradientTop, @NonNull ImageView imgImage, @NonNull CardView rootLayout,
      @NonNull TextView txtPlaybackBadge, @NonNull TextView txtVideoDate,
      @NonNull TextView txtVideoLength) {
    this.rootView = rootView;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.imgImage = imgImage;
    this.rootLayout = rootLayout;
    this.txtPlaybackBadge = txtPlaybackBadge;
    this.txtVideoDate = txtVideoDate;
    this.txtVideoLength = txtVideoLength;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so its layout params come from parent while the item root
    // is still returned. It is added by hand only if attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the last id tried, so a break reports exactly the view that failed; for example, a
    // missing gradient_top stops the search before img_image is looked up.
    missingId: {
      id = R.id.gradient_bottom;
      ImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      ImageView gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it is cast rather than searched for, because the child
      // search only looks below the root and would not find the root's own id. A root that is not
      // a CardView throws ClassCastException here, before the remaining text views are checked.
      CardView rootLayout = (CardView) rootView;

      id = R.id.txt_playback_badge;
      TextView txtPlaybackBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaybackBadge == null) {
        break missingId;
      }

      id = R.id.txt_video_date;
      TextView txtVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDate == null) {
        break missingId;
      }

      id = R.id.txt_video_length;
      TextView txtVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoLength == null) {
        break missingId;
      }

      return new ItemProfileVideoBinding((CardView) rootView, gradientBottom, gradientTop, imgImage,
          rootLayout, txtPlaybackBadge, txtVideoDate, txtVideoLength);
    }
    // Reached only through a break, with id set to the missing view's id, and the message carries
    // that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
