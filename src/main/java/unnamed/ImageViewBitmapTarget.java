package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Puts a loaded card-back bitmap into one card image of VerticalDeckView.
 */
public final class ImageViewBitmapTarget extends BitmapImageViewTarget {
    public ImageViewBitmapTarget(ImageView imageView) {
        super(imageView);
    }
}
