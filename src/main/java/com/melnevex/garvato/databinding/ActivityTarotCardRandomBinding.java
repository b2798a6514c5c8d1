/*
 * Binds the tarot random-draw layout, exposing its toolbar and title, two RelativeLayout buttons,
 * two LinearLayout containers and a HorizontalDeckView as final fields. The inflate overloads
 * create the layout from R.layout.activity_tarot_card_random and delegate to bind. bind resolves
 * the seven children by id in field order and throws NullPointerException naming the first one it
 * cannot find. A binding is only returned with all seven fields set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.fortune.reading.customview.HorizontalDeckView;

public final class ActivityTarotCardRandomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final RelativeLayout btnAutoRandom;

  @NonNull
  public final RelativeLayout btnResetRandom;

  @NonNull
  public final HorizontalDeckView cardDeckView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleToolbar;

  public ActivityTarotCardRandomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backgroundContainer, @NonNull RelativeLayout btnAutoRandom,
      @NonNull RelativeLayout btnResetRandom, @NonNull HorizontalDeckView cardDeckView,
      @NonNull LinearLayout contentContainer, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitleToolbar) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.btnAutoRandom = btnAutoRandom;
    this.btnResetRandom = btnResetRandom;
    this.cardDeckView = cardDeckView;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarotCardRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes have no container to build params from;
    // use the three-argument form when they must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarotCardRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so this call returns the RelativeLayout root rather than the
    // parent; attaching, if asked for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tarot_card_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTarotCardRandomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields; reordering them changes which id is
    // reported when several are absent, not whether bind fails.
    missingId: {
      id = R.id.background_container;
      LinearLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.btn_auto_random;
      RelativeLayout btnAutoRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoRandom == null) {
        break missingId;
      }

      id = R.id.btn_reset_random;
      RelativeLayout btnResetRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnResetRandom == null) {
        break missingId;
      }

      id = R.id.card_deck_view;
      // findChildViewById is generic, so the cast to HorizontalDeckView happens at this
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of yielding null.
      HorizontalDeckView cardDeckView = ViewBindings.findChildViewById(rootView, id);
      if (cardDeckView == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // Only the children are searched by id, so the root is cast directly; a layout whose root is
      // not a RelativeLayout fails at this cast.
      return new ActivityTarotCardRandomBinding((RelativeLayout) rootView, backgroundContainer,
          btnAutoRandom, btnResetRandom, cardDeckView, contentContainer, toolbar, txtTitleToolbar);
    }
    // Runs only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
