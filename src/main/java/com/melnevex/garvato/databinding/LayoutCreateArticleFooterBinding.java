/*
 * Binds layout_create_article_footer: a ConstraintLayout root holding a button, a tag edit text, a
 * FlexboxLayout and a LinearLayout. inflate creates the views and passes the root to bind, which
 * resolves the four ids in order and fails on the first absent one. The returned holder keeps all
 * four references and the root for the caller to use.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melnevex.garvato.R;

public final class LayoutCreateArticleFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final AppCompatEditText articleTagEditText;

  /**
   * FlexboxLayout comes from the Google flexbox library rather than the platform, so that library
   * must be on the classpath for this class to load.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final LinearLayout parentTagLayout;

  public LayoutCreateArticleFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompatButton,
      @NonNull AppCompatEditText articleTagEditText, @NonNull FlexboxLayout flexboxLayout,
      @NonNull LinearLayout parentTagLayout) {
    this.rootView = rootView;
    this.appCompatButton = appCompatButton;
    this.articleTagEditText = articleTagEditText;
    this.flexboxLayout = flexboxLayout;
    this.parentTagLayout = parentTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateArticleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params suited to that
    // parent while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.layout_create_article_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateArticleFooterBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Each step assigns id first, so if, for example, article_tag_edit_text is missing after
    // appCompatButton was found, the break leaves id equal to R.id.article_tag_edit_text for the
    // message below.
    missingId: {
      id = R.id.appCompatButton;
      AppCompatButton appCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton == null) {
        break missingId;
      }

      id = R.id.article_tag_edit_text;
      AppCompatEditText articleTagEditText = ViewBindings.findChildViewById(rootView, id);
      if (articleTagEditText == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.parent_tag_layout;
      LinearLayout parentTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentTagLayout == null) {
        break missingId;
      }

      // The four children have distinct types here, so a misordered argument would not compile.
      return new LayoutCreateArticleFooterBinding((ConstraintLayout) rootView, appCompatButton,
          articleTagEditText, flexboxLayout, parentTagLayout);
    }
    // The thrown exception carries the resource name, such as its entry name, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
