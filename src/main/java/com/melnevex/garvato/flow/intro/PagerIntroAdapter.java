/*
 * Supplies a ViewPager with three intro pages, one image per page. The constructor turns three
 * string resources into drawable ids and stores them in the order they are shown. instantiateItem
 * inflates a page, loads that page's drawable into it through ImageLoaderHelper and adds it to the
 * container. It returns the page view itself as the key object. isViewFromObject matches by
 * identity and destroyItem removes the view, relying on that key being the view.
 */
package com.melnevex.garvato.flow.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melnevex.garvato.R;
import com.melnevex.garvato.helper.ImageLoaderHelper;

import java.util.ArrayList;

public class PagerIntroAdapter extends PagerAdapter {

    public final ArrayList imageResIds = new ArrayList<>();
    public final Context      context;
    public final LayoutInflater inflater;

    public PagerIntroAdapter(@NonNull Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Adding order fixes page order: position 0 shows the drawable named by image_intro_1,
        // position 2 the one named by image_intro_3.
        imageResIds.add(resolveDrawableId(R.string.image_intro_1));
        imageResIds.add(resolveDrawableId(R.string.image_intro_2));
        imageResIds.add(resolveDrawableId(R.string.image_intro_3));
    }

    // Looks up a drawable by the name stored in the given string resource
    public final int resolveDrawableId(int imageName) {
        Context context = this.context;
        final String name = context.getResources().getString(imageName);
        // getIdentifier returns 0 when the package has no drawable with that name, and that 0 is
        // stored in the list unchanged.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageResIds.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false so the view is attached only once, by the addView call below,
        // before it is handed back to the pager.
        final View v = inflater.inflate(R.layout.item_intro_pager, container, false);
        final ImageView imageView = v.findViewById(R.id.image_view);
        // The cast unboxes the stored Integer; position runs from 0 to getCount() - 1, here 0 to
        // 2.
        ImageLoaderHelper.INSTANCE.load(v.getContext(), imageView, (int) imageResIds.get(position));
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the inflated view as its key.
        return view == object;
    }
}
