/*
 * Binds the share popup layout by looking up its child views by id and storing them for callers to
 * set listeners, icons and text on. bind walks the inflated tree and finds 33 required children,
 * then hands them to the constructor, which only stores them in public final fields. Both inflate
 * methods inflate the popup layout resource and pass the result through bind, so every instance
 * goes through the same lookups. Lookups run in a fixed order, and the first id not found aborts
 * with a NullPointerException naming that resource, so an instance exists only when every child
 * was found.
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

/**
 * The root type is fixed to LinearLayout: getRoot returns it as one, and bind casts the given view
 * to it.
 */
public final class PopupShareMenuLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, unchanged; getRoot returns it, so showing the popup means adding
   * this view, not any of the child fields.
   */
  public final LinearLayout root;

  /**
   * The eleven LinearLayout fields are the clickable rows, one per share action plus btnMore. Each
   * row's icon and label are separate fields below. btnShareZalo has no icon or label field in
   * this binding, so it can only be handled as a whole row.
   */
  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final LinearLayout btnShareCopy;

  @NonNull
  public final LinearLayout btnShareFacebook;

  @NonNull
  public final LinearLayout btnShareInstagram;

  @NonNull
  public final LinearLayout btnShareLine;

  @NonNull
  public final LinearLayout btnShareMessenger;

  @NonNull
  public final LinearLayout btnShareSave;

  @NonNull
  public final LinearLayout btnShareTwiter;

  @NonNull
  public final LinearLayout btnShareWebsite;

  @NonNull
  public final LinearLayout btnShareYoutube;

  @NonNull
  public final LinearLayout btnShareZalo;

  /**
   * There are ten icon fields, and none is for the zalo row. imgShareMore goes with btnMore, and
   * the others match the rows by suffix.
   */
  @NonNull
  public final ImageView imgShareCopy;

  @NonNull
  public final ImageView imgShareFacebook;

  @NonNull
  public final ImageView imgShareInstagram;

  @NonNull
  public final ImageView imgShareLine;

  @NonNull
  public final ImageView imgShareMessenger;

  @NonNull
  public final ImageView imgShareMore;

  @NonNull
  public final ImageView imgShareSave;

  @NonNull
  public final ImageView imgShareTwitter;

  @NonNull
  public final ImageView imgShareWebsite;

  @NonNull
  public final ImageView imgShareYoutube;

  /**
   * This is the only list view in the popup. Nothing here gives it an adapter or a layout manager,
   * so the caller must set both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * txtShareCancel has no row or icon field of its own. The other labels match the icons with the
   * same suffix.
   */
  @NonNull
  public final TextView txtShareCancel;

  @NonNull
  public final TextView txtShareCopy;

  @NonNull
  public final TextView txtShareFacebook;

  @NonNull
  public final TextView txtShareInstagram;

  @NonNull
  public final TextView txtShareLine;

  @NonNull
  public final TextView txtShareMessenger;

  @NonNull
  public final TextView txtShareMore;

  @NonNull
  public final TextView txtShareSave;

  @NonNull
  public final TextView txtShareTwitter;

  @NonNull
  public final TextView txtShareWebsite;

  @NonNull
  public final TextView txtShareYoutube;

  /**
   * Stores each argument as given, with no checks; only bind guarantees that none is null. Many
   * parameters share a type, so a swapped argument order in the call from bind would still compile
   * but wire the wrong views.
   */
  public PopupShareMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnMore,
      @NonNull LinearLayout btnShareCopy, @NonNull LinearLayout btnShareFacebook,
      @NonNull LinearLayout btnShareInstagram, @NonNull LinearLayout btnShareLine,
      @NonNull LinearLayout btnShareMessenger, @NonNull LinearLayout btnShareSave,
      @NonNull LinearLayout btnShareTwiter, @NonNull LinearLayout btnShareWebsite,
      @NonNull LinearLayout btnShareYoutube, @NonNull LinearLayout btnShareZalo,
      @NonNull ImageView imgShareCopy, @NonNull ImageView imgShareFacebook,
      @NonNull ImageView imgShareInstagram, @NonNull ImageView imgShareLine,
      @NonNull ImageView imgShareMessenger, @NonNull ImageView imgShareMore,
      @NonNull ImageView imgShareSave, @NonNull ImageView imgShareTwitter,
      @NonNull ImageView imgShareWebsite, @NonNull ImageView imgShareYoutube,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtShareCancel,
      @NonNull TextView txtShareCopy, @NonNull TextView txtShareFacebook,
      @NonNull TextView txtShareInstagram, @NonNull TextView txtShareLine,
      @NonNull TextView txtShareMessenger, @NonNull TextView txtShareMore,
      @NonNull TextView txtShareSave, @NonNull TextView txtShareTwitter,
      @NonNull TextView txtShareWebsite, @NonNull TextView txtShareYoutube) {
    this.root = rootView;
    this.btnMore = btnMore;
    this.btnShareCopy = btnShareCopy;
    this.btnShareFacebook = btnShareFacebook;
    this.btnShareInstagram = btnShareInstagram;
    this.btnShareLine = btnShareLine;
    this.btnShareMessenger = btnShareMessenger;
    this.btnShareSave = btnShareSave;
    this.btnShareTwiter = btnShareTwiter;
    this.btnShareWebsite = btnShareWebsite;
    this.btnShareYoutube = btnShareYoutube;
    this.btnShareZalo = btnShareZalo;
    this.imgShareCopy = imgShareCopy;
    this.imgShareFacebook = imgShareFacebook;
    this.imgShareInstagram = imgShareInstagram;
    this.imgShareLine = imgShareLine;
    this.imgShareMessenger = imgShareMessenger;
    this.imgShareMore = imgShareMore;
    this.imgShareSave = imgShareSave;
    this.imgShareTwitter = imgShareTwitter;
    this.imgShareWebsite = imgShareWebsite;
    this.imgShareYoutube = imgShareYoutube;
    this.recyclerView = recyclerView;
    this.txtShareCancel = txtShareCancel;
    this.txtShareCopy = txtShareCopy;
    this.txtShareFacebook = txtShareFacebook;
    this.txtShareInstagram = txtShareInstagram;
    this.txtShareLine = txtShareLine;
    this.txtShareMessenger = txtShareMessenger;
    this.txtShareMore = txtShareMore;
    this.txtShareSave = txtShareSave;
    this.txtShareTwitter = txtShareTwitter;
    this.txtShareWebsite = txtShareWebsite;
    this.txtShareYoutube = txtShareYoutube;
  }

  /**
   * Returns the same object on every call: the view bind was given, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, the inflater does not turn the root's layout attributes into layout
   * params, so the container that shows the popup has to size it.
   */
  @NonNull
  public static PopupShareMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout params even though attaching is deferred.
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static PopupShareMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the layout's own root
    // rather than parent. bind needs that root to cast it and search it.
    View root = inflater.inflate(R.layout.popup_share_menu_layout, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so bind sees the same tree whether it was attached
      // or not.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent. It throws ClassCastException if
   * rootView is not a LinearLayout, or if a view under a matching id is of the wrong class, since
   * the generic result is cast when assigned.
   */
  @NonNull
  public static PopupShareMenuLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the child that was not
    // found.
    int id;
    // The labeled block works as a jump target: any break leaves it with id unchanged and skips
    // the return, falling through to the throw.
    missingId: {
      // Lookups follow field order, and only the first missing child is reported. For example, if
      // btn_more is found but btn_share_copy is not, id stays R.id.btn_share_copy and the message
      // names that resource even if later ids are also missing.
      id = R.id.btn_more;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_share_copy;
      LinearLayout btnShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCopy == null) {
        break missingId;
      }

      id = R.id.btn_share_facebook;
      LinearLayout btnShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFacebook == null) {
        break missingId;
      }

      id = R.id.btn_share_instagram;
      LinearLayout btnShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInstagram == null) {
        break missingId;
      }

      id = R.id.btn_share_line;
      LinearLayout btnShareLine = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLine == null) {
        break missingId;
      }

      id = R.id.btn_share_messenger;
      LinearLayout btnShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMessenger == null) {
        break missingId;
      }

      id = R.id.btn_share_save;
      LinearLayout btnShareSave = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSave == null) {
        break missingId;
      }

      id = R.id.btn_share_twiter;
      LinearLayout btnShareTwiter = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTwiter == null) {
        break missingId;
      }

      id = R.id.btn_share_website;
      LinearLayout btnShareWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWebsite == null) {
        break missingId;
      }

      id = R.id.btn_share_youtube;
      LinearLayout btnShareYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnShareYoutube == null) {
        break missingId;
      }

      id = R.id.btn_share_zalo;
      LinearLayout btnShareZalo = ViewBindings.findChildViewById(rootView, id);
      if (btnShareZalo == null) {
        break missingId;
      }

      id = R.id.img_share_copy;
      ImageView imgShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgShareCopy == null) {
        break missingId;
      }

      id = R.id.img_share_facebook;
      ImageView imgShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgShareFacebook == null) {
        break missingId;
      }

      id = R.id.img_share_instagram;
      ImageView imgShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgShareInstagram == null) {
        break missingId;
      }

      id = R.id.img_share_line;
      ImageView imgShareLine = ViewBindings.findChildViewById(rootView, id);
      if (imgShareLine == null) {
        break missingId;
      }

      id = R.id.img_share_messenger;
      ImageView imgShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (imgShareMessenger == null) {
        break missingId;
      }

      id = R.id.img_share_more;
      ImageView imgShareMore = ViewBindings.findChildViewById(rootView, id);
      if (imgShareMore == null) {
        break missingId;
      }

      id = R.id.img_share_save;
      ImageView imgShareSave = ViewBindings.findChildViewById(rootView, id);
      if (imgShareSave == null) {
        break missingId;
      }

      id = R.id.img_share_twitter;
      ImageView imgShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgShareTwitter == null) {
        break missingId;
      }

      id = R.id.img_share_website;
      ImageView imgShareWebsite = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWebsite == null) {
        break missingId;
      }

      id = R.id.img_share_youtube;
      ImageView imgShareYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgShareYoutube == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_share_cancel;
      TextView txtShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCancel == null) {
        break missingId;
      }

      id = R.id.txt_share_copy;
      TextView txtShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCopy == null) {
        break missingId;
      }

      id = R.id.txt_share_facebook;
      TextView txtShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtShareFacebook == null) {
        break missingId;
      }

      id = R.id.txt_share_instagram;
      TextView txtShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txtShareInstagram == null) {
        break missingId;
      }

      id = R.id.txt_share_line;
      TextView txtShareLine = ViewBindings.findChildViewById(rootView, id);
      if (txtShareLine == null) {
        break missingId;
      }

      id = R.id.txt_share_messenger;
      TextView txtShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (txtShareMessenger == null) {
        break missingId;
      }

      id = R.id.txt_share_more;
      TextView txtShareMore = ViewBindings.findChildViewById(rootView, id);
      if (txtShareMore == null) {
        break missingId;
      }

      id = R.id.txt_share_save;
      TextView txtShareSave = ViewBindings.findChildViewById(rootView, id);
      if (txtShareSave == null) {
        break missingId;
      }

      id = R.id.txt_share_twitter;
      TextView txtShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txtShareTwitter == null) {
        break missingId;
      }

      id = R.id.txt_share_website;
      TextView txtShareWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtShareWebsite == null) {
        break missingId;
      }

      id = R.id.txt_share_youtube;
      TextView txtShareYoutube = ViewBindings.findChildViewById(rootView, id);
      if (txtShareYoutube == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast comes last, so a missing child is
      // reported before a wrong root type would be.
      return new PopupShareMenuLayoutBinding((LinearLayout) rootView, btnMore, btnShareCopy,
          btnShareFacebook, btnShareInstagram, btnShareLine, btnShareMessenger, btnShareSave,
          btnShareTwiter, btnShareWebsite, btnShareYoutube, btnShareZalo, imgShareCopy,
          imgShareFacebook, imgShareInstagram, imgShareLine, imgShareMessenger, imgShareMore,
          imgShareSave, imgShareTwitter, imgShareWebsite, imgShareYoutube, recyclerView,
          txtShareCancel, txtShareCopy, txtShareFacebook, txtShareInstagram, txtShareLine,
          txtShareMessenger, txtShareMore, txtShareSave, txtShareTwitter, txtShareWebsite,
          txtShareYoutube);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message; this is the only use of id after the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
