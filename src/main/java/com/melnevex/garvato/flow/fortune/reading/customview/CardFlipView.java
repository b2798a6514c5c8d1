/*
 * Shows a two-faced card that turns over with a 3D flip when its root layout is tapped. init reads
 * the styled attributes, inflates the layout and loads default images into both faces. It also
 * sets the camera distance and loads four animator sets, all of which report to one shared
 * listener. isShowingBack is the shared state: performFlip chooses an animator pair from it and
 * flipFromLeft, then toggles it. flipCard decides whether to flip and which CardFlipListener
 * callback to call, and the saved-state methods carry the flag across recreation.
 */
package com.melnevex.garvato.flow.fortune.reading.customview;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.melnevex.garvato.R;
import com.melnevex.garvato.helper.ImageLoaderHelper;

import unnamed.CardFlipBitmapTarget;
import unnamed.CardFlipSavedState;

public class CardFlipView extends RelativeLayout implements View.OnClickListener {
	public ConstraintLayout rootLayout;
	public CardFlipListener flipListener;
	public TextView touchHintText;

	public ImageView frontImage;
	public ImageView backImage;

	public Bitmap frontBitmap;
	public Bitmap backBitmap;

	public AnimatorSet rightOutAnimator;
	public AnimatorSet rightInAnimator;
	public AnimatorSet leftInAnimator;
	public AnimatorSet leftOutAnimator;

	/**
	 * True while the back face is up; every view starts face down, and isFlipAlready returns the
	 * negation.
	 */
	public boolean isShowingBack = true;
	/**
	 * False turns the front up with the right animators and the back up with the left ones; true
	 * swaps the two pairs.
	 */
	public boolean flipFromLeft;

	public int frontResId;
	public int backResId;

	public final CardFlipAnimatorListener animationListener = new CardFlipAnimatorListener(this);

	public CardFlipView(Context context) {
		super(context);
		this.init(null);
	}

	public CardFlipView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(attrs);
	}

	public CardFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.init(attrs);
	}

	@TargetApi(21)
	public CardFlipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.init(attrs);
	}

	public final void init(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.CardFlipView, 0, 0);

			// Styleable index 2 is the flip direction, 1 the front image and 0 the back image. An
			// unset image attribute falls back to android.R.color.transparent, a nonzero id, so
			// that colour is loaded instead of the default card back.
			this.flipFromLeft = typedArray.getBoolean(2, false);
			this.frontResId = typedArray.getResourceId(1, android.R.color.transparent);
			this.backResId = typedArray.getResourceId(0, android.R.color.transparent);
			typedArray.getDimensionPixelOffset(3, 20);

			typedArray.recycle();
		}

		LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService("layout_inflater");
		View cardView = layoutInflater.inflate(R.layout.card_flip_view, this, true);
		this.rootLayout = (ConstraintLayout) findViewById(R.id.root_card_flip);
		this.touchHintText = (TextView) findViewById(R.id.txt_touch_for_open);
		this.frontImage = (ImageView) cardView.findViewById(R.id.front);
		this.backImage = (ImageView) cardView.findViewById(R.id.back);

		// The id is zero only when no attribute set was passed, as with the one-argument
		// constructor; both faces then show img_tarot_back_default.
		int font = this.frontResId != 0 ? this.frontResId : R.drawable.img_tarot_back_default;
		if (!this.isInEditMode()) {
			Glide.with(this.frontImage).load(font).into(frontImage);
		} else {
			this.frontImage.setImageDrawable(ContextCompat.getDrawable(this.getContext(), font));
		}

		int backRes = this.backResId != 0 ? this.backResId : R.drawable.img_tarot_back_default;
		if (!this.isInEditMode()) {
			Glide.with(this.backImage).load(backRes).into(backImage);
		} else {
			this.backImage.setImageDrawable(ContextCompat.getDrawable(this.getContext(), backRes));
		}

		// Taps on the root layout reach onClick, and setEnable switches this same view on and off.
		this.rootLayout.setOnClickListener(this);

		// Camera distance for the 3D flip
		float scale = this.getResources().getDisplayMetrics().density;
		// A camera distance of 8000 times the density (24000 at density 3) keeps the perspective
		// of a 3D rotation from stretching the faces toward the viewer.
		float distance = (float) 8000 * scale;

		this.frontImage.setCameraDistance(distance);
		this.backImage.setCameraDistance(distance);

		// Init Animation
		this.rightOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this.getContext(), R.animator.card_flip_right_out);
		this.rightInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this.getContext(), R.animator.card_flip_right_in);

		this.leftInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this.getContext(), R.animator.card_flip_left_in);
		this.leftOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this.getContext(), R.animator.card_flip_left_out);

		// One listener receives events from all four sets. Each flip starts two of the sets, so
		// the listener gets two start and two end callbacks per flip.
		this.leftInAnimator.addListener(this.animationListener);
		this.leftOutAnimator.addListener(this.animationListener);
		this.rightInAnimator.addListener(this.animationListener);
		this.rightOutAnimator.addListener(this.animationListener);

		this.touchHintText.setVisibility(View.GONE);
	}

	/**
	 * Starts the out and in animators together and toggles isShowingBack immediately, before the
	 * animation ends. setTarget runs every time because the same four sets alternate between the
	 * two images. For example, with flipFromLeft false and the back showing, rightOut runs on
	 * backImage, rightIn runs on frontImage, and isShowingBack becomes false.
	 */
	public final void performFlip() {
		if (!this.flipFromLeft) {
			if (!this.isShowingBack) {
				this.leftOutAnimator.setTarget(this.frontImage);
				this.leftInAnimator.setTarget(this.backImage);
				this.leftOutAnimator.start();
				this.leftInAnimator.start();
				this.isShowingBack = true;
			} else {
				this.frontImage.setVisibility(View.VISIBLE);
				this.rightOutAnimator.setTarget(this.backImage);
				this.rightInAnimator.setTarget(this.frontImage);
				this.rightOutAnimator.start();
				this.rightInAnimator.start();
				this.isShowingBack = false;
				this.touchHintText.setVisibility(View.GONE);
			}
		} else if (!this.isShowingBack) {
			this.rightOutAnimator.setTarget(this.frontImage);
			this.rightInAnimator.setTarget(this.backImage);
			this.rightOutAnimator.start();
			this.rightInAnimator.start();
			this.isShowingBack = true;
		} else {
			this.frontImage.setVisibility(View.VISIBLE);
			this.leftOutAnimator.setTarget(this.backImage);
			this.leftInAnimator.setTarget(this.frontImage);
			this.leftOutAnimator.start();
			this.leftInAnimator.start();
			this.isShowingBack = false;
		}
	}

	// Button Click

	public void flipCard(boolean needAnim) {
		// A face-down card always flips and then gets onBackCardClick. A face-up card flips only
		// when needAnim is true and then gets onFrontCardClick. The callback runs after the flag
		// has toggled, so isFlipAlready already reports the new face inside it.
		if (this.isShowingBack) {
			this.performFlip();
			if (this.flipListener != null) {
				this.flipListener.onBackCardClick(this);
			}
		} else {
			if (needAnim) this.performFlip();
			if (this.flipListener != null) {
				this.flipListener.onFrontCardClick(this);
			}
		}

	}

	public Bitmap getBitmapBackCard() {
		return this.backBitmap;
	}

	public Bitmap getBitmapFrontCard() {
		return frontBitmap;
	}

	public boolean isFlipAlready() {
		return !this.isShowingBack;
	}

	@Override
	public void onClick(View v) {
		// needAnim is false here, so the first tap turns the card face up and later taps only
		// report onFrontCardClick.
		if (v.getId() == R.id.root_card_flip) {
			this.flipCard(false);
		}
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// A state this view did not save goes straight to the superclass. Otherwise the superclass
		// gets the wrapped super state back before this view's fields are set.
		if (!(state instanceof CardFlipSavedState)) {
			super.onRestoreInstanceState(state);
		} else {
			CardFlipSavedState savedState = (CardFlipSavedState) state;
			super.onRestoreInstanceState(savedState.getSuperState());

			this.frontResId = savedState.frontResId;
			this.backResId = savedState.backResId;
			// The direction is restored before the catch-up flip so that the flip turns the saved
			// way.
			this.flipFromLeft = savedState.flipFromLeft;
			if (this.isShowingBack && !savedState.isShowingBack) {
				// A new view starts on the back, so turn it to match the saved face.
				this.performFlip();
			}
			this.isShowingBack = savedState.isShowingBack;
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		CardFlipSavedState savedState = new CardFlipSavedState(superState);
		savedState.frontResId = this.frontResId;
		savedState.backResId = this.backResId;
		savedState.isShowingBack = this.isShowingBack;
		savedState.flipFromLeft = this.flipFromLeft;
		return savedState;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldW, int oldH) {
		super.onSizeChanged(w, h, oldW, oldH);
	}

	public void setBackCardImg(String url) {
		// Glide shows the default card back while the URL loads and if loading fails; this
		// overload leaves backBitmap unchanged, unlike the Bitmap overload.
		Glide.with(this.backImage).load(url)
					 .placeholder(R.drawable.img_tarot_back_default)
					 .error(R.drawable.img_tarot_back_default).into(backImage);
	}

	public void setCardFlipListener(CardFlipListener listener) {
		this.flipListener = listener;
	}

	// Config

	public void setEnable(Boolean isEnable) {
		// A disabled root layout no longer delivers clicks, so touch cannot flip the card, while a
		// direct call to flipCard still works.
		this.rootLayout.setEnabled(isEnable);
	}

	public void setFlipFromLeft(boolean flipFromLeft) {
		this.flipFromLeft = flipFromLeft;
	}

	public void setFrontCardImg(String url) {
		ImageLoaderHelper.INSTANCE.loadWithBitmap(this.getContext(),
				new CardFlipBitmapTarget(this, this.frontImage, this.frontImage, true), url);
	}

	public void setFrontCardImg(int drawable) {
		ImageLoaderHelper.INSTANCE.loadWithBitmap(this.getContext(),
				new CardFlipBitmapTarget(this, this.frontImage, this.frontImage, true), drawable);
	}

	public void setBackCardImg(int drawable) {
		ImageLoaderHelper.INSTANCE.loadWithBitmap(this.getContext(),
				new CardFlipBitmapTarget(this, this.backImage, this.backImage, false), drawable);
	}

	public void setBackCardImg(Bitmap bitmap) {
		this.backBitmap = bitmap;
		this.backImage.setImageBitmap(bitmap);
		this.backImage.invalidate();
	}

	public void setPaddingSpaceForFlip(int padding) {
		// No implementation
	}

	public interface CardFlipListener {
		void onBackCardClick(View view);

		void onFlipFinish();

		void onFrontCardClick(View view);
	}
}
