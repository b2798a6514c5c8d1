/*
 * Holds typed references to the intro pager layout: a RelativeLayout root with a logo, a content
 * container, a ViewPager, a PageIndicatorView and three TextViews. inflate builds pager_intro and
 * passes it to bind. bind looks up seven children by id in declaration order and throws an
 * exception naming the first missing one, so a returned binding has every field set.
 */
package com.melnevex.garvato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melnevex.garvato.R;
import com.rd.PageIndicatorView;

public final class PagerIntroBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView garvatoLogo;

    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final PageIndicatorView pageIndicatorView;

    @NonNull
    public final TextView txtIntroDescription;

    @NonNull
    public final TextView txtIntroSkip;

    @NonNull
    public final TextView txtStartIntro;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views as given without checks; bind is what ensures none is null.
     */
    public PagerIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView garvatoLogo,
            @NonNull RelativeLayout contentContainer,
            @NonNull PageIndicatorView pageIndicatorView, @NonNull TextView txtIntroDescription,
            @NonNull TextView txtIntroSkip, @NonNull TextView txtStartIntro,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.garvatoLogo = garvatoLogo;
        this.contentContainer = contentContainer;
        this.pageIndicatorView = pageIndicatorView;
        this.txtIntroDescription = txtIntroDescription;
        this.txtIntroSkip = txtIntroSkip;
        this.txtStartIntro = txtStartIntro;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.pager_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerIntroBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so the first null breaks out with id naming
        // the missing view and skips the remaining lookups.
        missingId: {
            id = R.id.garvato_logo;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // so these views may sit at any depth below the root.
            ImageView garvatoLogo = ViewBindings.findChildViewById(rootView, id);
            if (garvatoLogo == null) {
                break missingId;
            }

            id = R.id.content_container;
            RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // This id is spelled pageIndicatorView, unlike the underscore ids around it; the
            // layout and this reference must keep the same spelling.
            id = R.id.pageIndicatorView;
            PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorView == null) {
                break missingId;
            }

            id = R.id.txt_intro_description;
            TextView txtIntroDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtIntroDescription == null) {
                break missingId;
            }

            id = R.id.txt_intro_skip;
            TextView txtIntroSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtIntroSkip == null) {
                break missingId;
            }

            id = R.id.txt_start_intro;
            TextView txtStartIntro = ViewBindings.findChildViewById(rootView, id);
            if (txtStartIntro == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root cast throws
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new PagerIntroBinding((RelativeLayout) rootView, garvatoLogo, contentContainer,
                    pageIndicatorView, txtIntroDescription, txtIntroSkip, txtStartIntro, viewPager);
        }
        // The resource name of the last id tried, which is the missing one, becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
