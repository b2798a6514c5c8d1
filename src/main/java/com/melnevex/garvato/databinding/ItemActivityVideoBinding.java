/*
 * Binds the item_activity_video layout, a LinearLayout root with one required ImageView whose id
 * is img_article_more. inflate builds the tree and calls bind, which finds that child and casts
 * the root.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemActivityVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgArticleMore;

  public ItemActivityVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArticleMore) {
    this.rootView = rootView;
    this.imgArticleMore = imgArticleMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view as the layout root for bind. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_article_more;
      // Searches only the children of the root, so the root's own id cannot satisfy this lookup.
      ImageView imgArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleMore == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ItemActivityVideoBinding((LinearLayout) rootView, imgArticleMore);
    }
    // With a single lookup, img_article_more is the only id this message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
