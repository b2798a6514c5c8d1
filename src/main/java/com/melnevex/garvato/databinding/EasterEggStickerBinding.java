/*
 * Binds the easter_egg_sticker layout: a LinearLayout root and three TextViews, held in final
 * fields so callers reach them without their own id lookups. The inflate overloads build the view
 * tree and hand its root to bind. bind resolves all three ids in order and constructs the binding
 * only when every one is found, throwing otherwise.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class EasterEggStickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtClearRecentSticker;

  @NonNull
  public final TextView txtClearStickerList;

  @NonNull
  public final TextView txtClearStickerSet;

  public EasterEggStickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtClearRecentSticker, @NonNull TextView txtClearStickerList,
      @NonNull TextView txtClearStickerSet) {
    this.rootView = rootView;
    this.txtClearRecentSticker = txtClearRecentSticker;
    this.txtClearStickerList = txtClearStickerList;
    this.txtClearStickerSet = txtClearStickerSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterEggStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterEggStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. The parent, if any,
    // still sizes it through its layout params, and the separate addView does the attaching.
    View root = inflater.inflate(R.layout.easter_egg_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterEggStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txt_clear_recent_sticker;
      TextView txtClearRecentSticker = ViewBindings.findChildViewById(rootView, id);
      if (txtClearRecentSticker == null) {
        break missingId;
      }

      id = R.id.txt_clear_sticker_list;
      TextView txtClearStickerList = ViewBindings.findChildViewById(rootView, id);
      if (txtClearStickerList == null) {
        break missingId;
      }

      id = R.id.txt_clear_sticker_set;
      TextView txtClearStickerSet = ViewBindings.findChildViewById(rootView, id);
      if (txtClearStickerSet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails the cast here, after all three children were
      // found.
      return new EasterEggStickerBinding((LinearLayout) rootView, txtClearRecentSticker,
          txtClearStickerList, txtClearStickerSet);
    }
    // id holds the first missing view, for example txt_clear_sticker_list when the recent-sticker
    // view exists but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
