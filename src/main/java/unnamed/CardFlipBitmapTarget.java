/*
 * Glide target for one face of a CardFlipView: it stores the decoded bitmap on the card as its
 * front or back bitmap, draws it with 4 dp rounded, anti-aliased corners, and then shows the
 * card's root layout.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView;
import com.melnevex.garvato.helper.UIHelper;

public final class CardFlipBitmapTarget extends BitmapImageViewTarget {
    public final CardFlipView cardView;
    public final boolean front;
    public final ImageView imageView;

    /**
     * targetView is the view the Glide base class is built on, while imageView is where
     * setResource draws; callers may pass the same view for both.
     */
    public CardFlipBitmapTarget(CardFlipView cardFlipView, ImageView targetView, ImageView imageView, boolean front) {
        super(targetView);
        this.cardView = cardFlipView;
        this.imageView = imageView;
        this.front = front;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.cardView.getContext().getResources(), bitmap);
        // The 4 dp radius is converted to pixels, so the corners look the same at any screen
        // density.
        drawable.setCornerRadius(UIHelper.INSTANCE.dpToPx(4));
        drawable.setAntiAlias(true);
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        if (this.front) {
            // The bitmap is stored before super.onResourceReady, which calls setResource, so the
            // card already holds it when the image is drawn.
            this.cardView.frontBitmap = bitmap;
        } else {
            this.cardView.backBitmap = bitmap;
        }
        super.onResourceReady(bitmap, transition);
        // The root layout becomes visible only after the image is set.
        this.cardView.rootLayout.setVisibility(View.VISIBLE);
    }
}
