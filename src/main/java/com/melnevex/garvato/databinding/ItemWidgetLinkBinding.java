/*
 * Holds the views of the item_widget_link layout: a LinearLayout row with a
 * RoundedCornerImageView, an ImageView and two text views. inflate creates the row, optionally
 * adds it to a parent and hands it to bind. bind finds the four children by id and returns the
 * holder, or throws a NullPointerException naming the first id that is not found.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.RoundedCornerImageView;

public final class ItemWidgetLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedCornerImageView imgCover;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final TextView txtContentDetail;

  @NonNull
  public final TextView txtTitle;

  public ItemWidgetLinkBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedCornerImageView imgCover, @NonNull ImageView imgPlayVideo,
      @NonNull TextView txtContentDetail, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgPlayVideo = imgPlayVideo;
    this.txtContentDetail = txtContentDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The root is added afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_cover, img_play_video, txt_content_detail, txt_title. For
    // example, with only txt_title absent, the first three succeed and the throw reports the
    // resource name of txt_title.
    missingId: {
      RoundedCornerImageView imgCover = (RoundedCornerImageView) ViewBindings.findChildViewById(rootView,
          R.id.img_cover);
      if (imgCover == null) {
        id = R.id.img_cover;
        break missingId;
      }

      ImageView imgPlayVideo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_play_video);
      if (imgPlayVideo == null) {
        id = R.id.img_play_video;
        break missingId;
      }

      TextView txtContentDetail = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.txt_content_detail);
      if (txtContentDetail == null) {
        id = R.id.txt_content_detail;
        break missingId;
      }

      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails with a
      // ClassCastException rather than the missing-view message.
      return new ItemWidgetLinkBinding((LinearLayout) rootView, imgCover, imgPlayVideo,
          txtContentDetail, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
