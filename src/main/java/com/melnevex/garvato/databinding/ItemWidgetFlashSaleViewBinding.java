/*
 * Binds the item_widget_flash_sale_view layout: a LinearLayout with a CountdownHourView, a
 * RecyclerView, a more group with its image, another image and three text views. Both inflate
 * overloads create the view tree and pass its root to bind, which resolves all eight children by
 * id in declaration order. A binding exists only if every lookup succeeds. The first absent id
 * ends the search and is reported in a NullPointerException. The fields then give direct typed
 * access, and getRoot returns the LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.custom.view.CountdownHourView;

public final class ItemWidgetFlashSaleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's CountdownHourView, so the view under countdown_view must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CountdownHourView countdownView;

  @NonNull
  public final LinearLayout groupMore;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBlockTitle;

  @NonNull
  public final TextView txtLoadingFlashSale;

  @NonNull
  public final TextView txtViewMore;

  public ItemWidgetFlashSaleViewBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownHourView countdownView, @NonNull LinearLayout groupMore,
      @NonNull ImageView imageView60, @NonNull ImageView imgMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtBlockTitle,
      @NonNull TextView txtLoadingFlashSale, @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.groupMore = groupMore;
    this.imageView60 = imageView60;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.txtBlockTitle = txtBlockTitle;
    this.txtLoadingFlashSale = txtLoadingFlashSale;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetFlashSaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Forces attachToParent false for the inflater so the parent only affects layout params, then
   * attaches with addView if requested. That path needs a non-null parent.
   */
  @NonNull
  public static ItemWidgetFlashSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_flash_sale_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetFlashSaleViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the error. If both group_more and recycler_view are absent, the
    // search stops at group_more and recycler_view is never checked.
    missingId: {
      id = R.id.countdown_view;
      CountdownHourView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.group_more;
      LinearLayout groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.imageView60;
      ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
      if (imageView60 == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_block_title;
      TextView txtBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockTitle == null) {
        break missingId;
      }

      id = R.id.txt_loading_flash_sale;
      TextView txtLoadingFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingFlashSale == null) {
        break missingId;
      }

      id = R.id.txt_view_more;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top view; any other type throws ClassCastException.
      return new ItemWidgetFlashSaleViewBinding((LinearLayout) rootView, countdownView, groupMore,
          imageView60, imgMore, recyclerView, txtBlockTitle, txtLoadingFlashSale, txtViewMore);
    }
    // getResourceName resolves the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
