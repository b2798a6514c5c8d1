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

/**
 * Glide loads into the view given to super, but the rounded bitmap is drawn into the second image
 * view.
 */
public final class CardFlipBitmapTarget extends BitmapImageViewTarget {
    public final CardFlipView cardView;
    public final boolean front;
    public final ImageView imageView;

    public CardFlipBitmapTarget(CardFlipView cardFlipView, ImageView imageView2, ImageView imageView3, boolean z) {
        super(imageView2);
        this.cardView = cardFlipView;
        this.imageView = imageView3;
        this.front = z;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        // Rounds the corners with a 4 dp radius before display.
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(this.cardView.getContext().getResources(), bitmap);
        create.setCornerRadius(UIHelper.INSTANCE.dpToPx(4));
        create.setAntiAlias(true);
        this.imageView.setImageDrawable(create);
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        boolean z = this.front;
        CardFlipView cardFlipView = this.cardView;
        // The bitmap is stored on the front or back field before super runs, so the card holds it
        // once it is shown.
        if (z) {
            cardFlipView.frontBitmap = bitmap;
        } else {
            cardFlipView.backBitmap = bitmap;
        }
        super.onResourceReady(bitmap, transition);
        // The root layout becomes visible only after the image is set.
        cardFlipView.rootLayout.setVisibility(View.VISIBLE);
    }
}
