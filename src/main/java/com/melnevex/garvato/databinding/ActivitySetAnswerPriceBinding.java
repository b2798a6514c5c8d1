/*
 * Binds the activity_set_answer_price layout, which holds an EditText for the price, an
 * explanatory TextView and a nested ToolbarMainBinding under a RelativeLayout root. inflate
 * inflates without attaching, optionally adds the root to a parent, and passes it to bind. bind
 * checks edt_set_price, toolbar_view and txt_explain_coin in that order and throws on the first
 * one absent.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnevex.garvato.R;

public final class ActivitySetAnswerPriceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtSetPrice;

  @NonNull
  public final ToolbarMainBinding toolbarView;

  @NonNull
  public final TextView txtExplainCoin;

  public ActivitySetAnswerPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSetPrice, @NonNull ToolbarMainBinding toolbarView,
      @NonNull TextView txtExplainCoin) {
    this.rootView = rootView;
    this.edtSetPrice = edtSetPrice;
    this.toolbarView = toolbarView;
    this.txtExplainCoin = txtExplainCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAnswerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAnswerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means parent, when given, first
    // supplies layout params; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_answer_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAnswerPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_set_price;
      EditText edtSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtSetPrice == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is wrapped before txt_explain_coin is looked up, so if ToolbarMainBinding.bind
      // throws, that exception is raised even when the explanation text is also absent.
      ToolbarMainBinding binding_toolbarView = ToolbarMainBinding.bind(toolbarView);

      id = R.id.txt_explain_coin;
      TextView txtExplainCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtExplainCoin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new ActivitySetAnswerPriceBinding((RelativeLayout) rootView, edtSetPrice,
          binding_toolbarView, txtExplainCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
