/*
 * Binds the item_chip_tag_article_create_article layout, a ConstraintLayout root with a remove
 * image and a title text, both AppCompat widgets. Callers either inflate it, which binds at once,
 * or bind an existing view. bind looks up the remove image and then the title, and throws a
 * NullPointerException with the resource name of whichever is missing first.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ItemChipTagArticleCreateArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView removeImageview;

  @NonNull
  public final AppCompatTextView titleTag;

  /**
   * Stores the three views as given, with no lookup or checks. Callers that construct it directly
   * must supply views from the matching layout.
   */
  public ItemChipTagArticleCreateArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView removeImageview, @NonNull AppCompatTextView titleTag) {
    this.rootView = rootView;
    this.removeImageview = removeImageview;
    this.titleTag = titleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipTagArticleCreateArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipTagArticleCreateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip_tag_article_create_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipTagArticleCreateArticleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.remove_imageview;
      // The lookup is typed to AppCompatImageView. A view with this id of an unrelated class
      // throws ClassCastException on assignment.
      AppCompatImageView removeImageview = ViewBindings.findChildViewById(rootView, id);
      if (removeImageview == null) {
        break missingId;
      }

      id = R.id.title_tag;
      AppCompatTextView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      return new ItemChipTagArticleCreateArticleBinding((ConstraintLayout) rootView,
          removeImageview, titleTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
