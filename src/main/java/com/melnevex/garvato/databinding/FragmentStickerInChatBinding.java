/*
 * Binds the fragment_sticker_in_chat layout: a ConstraintLayout root holding a loading
 * ProgressBar, a StickerErrorView, an EndlessTabLayoutView and a ViewPager2. inflate builds the
 * tree, and bind resolves the four children in order, throwing with the name of the first missing
 * id. A returned binding therefore has all four fields set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.EndlessTabLayoutView;
import com.melnevex.garvato.custom.view.StickerErrorView;

public final class FragmentStickerInChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final StickerErrorView stickerErrorView;

  @NonNull
  public final EndlessTabLayoutView stickerSetTabLayout;

  @NonNull
  public final ViewPager2 stickerViewpager;

  public FragmentStickerInChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull StickerErrorView stickerErrorView,
      @NonNull EndlessTabLayoutView stickerSetTabLayout, @NonNull ViewPager2 stickerViewpager) {
    this.rootView = rootView;
    this.loading = loading;
    this.stickerErrorView = stickerErrorView;
    this.stickerSetTabLayout = stickerSetTabLayout;
    this.stickerViewpager = stickerViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerInChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attachment is done
    // separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sticker_in_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerInChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // loading is checked first. If both the progress bar and the pager are missing, only loading
      // is reported.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sticker_error_view;
      StickerErrorView stickerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (stickerErrorView == null) {
        break missingId;
      }

      id = R.id.sticker_set_tab_layout;
      // The custom view type is enforced only when the result is assigned. A view with this id but
      // a different class fails with ClassCastException, not with the missing-view error.
      EndlessTabLayoutView stickerSetTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerSetTabLayout == null) {
        break missingId;
      }

      id = R.id.sticker_viewpager;
      ViewPager2 stickerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The four lookups above do not check the
      // root's own type.
      return new FragmentStickerInChatBinding((ConstraintLayout) rootView, loading,
          stickerErrorView, stickerSetTabLayout, stickerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
