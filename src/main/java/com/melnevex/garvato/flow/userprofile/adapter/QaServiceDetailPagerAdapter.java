/*
 * Shows one pager page per ImageMediaModel in the list. For each page it inflates a layout,
 * decides from the file type whether the item is an image or a video, loads a thumbnail, and sends
 * taps to the listener with that flag and the position. The pager calls instantiateItem to create
 * and add a page and destroyItem to remove it. The inflated View itself is the page key, so
 * isViewFromObject only needs to compare identity.
 */
package com.melnevex.garvato.flow.userprofile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melnevex.garvato.R;
import com.melnevex.garvato.flow.horobox.model.qa.ImageMediaModel;
import com.melnevex.garvato.helper.ImageLoaderHelper;

import java.util.List;

public class QaServiceDetailPagerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * The list is held as passed, not copied, and it must not be null because getCount reads its
     * size.
     */
    public final List<ImageMediaModel> mediaList;
    public final ServicePagerAdapterListener listener;

    public QaServiceDetailPagerAdapter(Context context, List<ImageMediaModel> mediaList, ServicePagerAdapterListener listener) {
        this.context = context;
        this.mediaList = mediaList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The page count always equals the current list size.
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page View itself, so an identity comparison is enough to
        // match a view to its key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the View that instantiateItem added, so removing it undoes that add.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page has an empty title.
        return "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly just before
        // it is returned.
        View view = LayoutInflater.from(context).inflate(R.layout.qa_service_pager_view, container, false);

        final ImageMediaModel media = mediaList.get(position);
        boolean isImage;
        // Because && binds tighter than ||, the test below reads as (non-empty and contains
        // "image") or null. So "image/jpeg" counts as an image, while "video/mp4" and an empty
        // string "" count as video.
        String type = media.getFileType();

        // A missing file type is treated as an image
        if (!TextUtils.isEmpty(type) && type.contains("image") || type == null) {
            isImage = true;
        } else {
            isImage = false;
        }

        ImageView imgMedia = view.findViewById(R.id.image_view);
        ImageView imgPlay = view.findViewById(R.id.img_play);
        RelativeLayout rootView = view.findViewById(R.id.root_view);

        if (isImage) {
            imgPlay.setVisibility(View.GONE);
            // Images load getThumbnailAutoCheck, while videos load getThumbnailUrl. Both fall back
            // to the same placeholder drawable.
            ImageLoaderHelper.INSTANCE.load(view.getContext(), imgMedia, media.getThumbnailAutoCheck(), R.drawable.img_a_duang_placeholder);
            rootView.setOnClickListener(view1 -> {
                // The listener is checked for null at tap time, so a null listener just makes taps
                // do nothing.
                if (listener != null) {
                    listener.onItemClick(media, true, position);
                }
            });
        } else {
            // The play icon appears only on non-image pages.
            imgPlay.setVisibility(View.VISIBLE);
            ImageLoaderHelper.INSTANCE.load(view.getContext(), imgMedia, media.getThumbnailUrl(), R.drawable.img_a_duang_placeholder);
            rootView.setOnClickListener(view1 -> {
                if (listener != null) {
                    listener.onItemClick(media, false, position);
                }
            });
        }
        container.addView(view);
        return view;
    }

    /**
     * Callback for page taps. isImage matches the flag computed in instantiateItem, and position
     * is the adapter position of the page.
     */
    public interface ServicePagerAdapterListener {
        void onItemClick(ImageMediaModel media, boolean isImage, int position);
    }
}
