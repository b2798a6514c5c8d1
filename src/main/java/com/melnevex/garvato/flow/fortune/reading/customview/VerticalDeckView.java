/*
 * Lays out card-back images as overlapping vertical columns and lets the user pick one by touch.
 * layoutDeck sizes the cards from the display width, using either the fixed tarot settings or the
 * configured columns, deck size and view height. layoutCards then builds the ImageViews and
 * records each column's first and last card. onTouchEvent hit-tests the visible strip of each
 * card, lifts the touched one and, on release, sends it flying through CardDeckAnimationListener.
 * The configuration setters take effect at the next layoutDeck, which setImgBackCard runs.
 */
package com.melnevex.garvato.flow.fortune.reading.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.melnevex.garvato.R;
import com.melnevex.garvato.helper.UIHelper;
import com.melnevex.garvato.utils.AdLog;

import java.util.HashMap;
import java.util.Random;

import unnamed.ImageViewBitmapTarget;

public class VerticalDeckView extends RelativeLayout {

	public int columns;
	public int deckSize;
	public int spaceBottom;
	/**
	 * layoutCards never resets this count. A fresh layout needs it set to 0 first, as
	 * setImgBackCard does, or no card is placed once the count reaches the deck size.
	 */
	public int placedCount = 0;
	public boolean isTarotDeck = true;
	public float cardOffset;
	/**
	 * A resting card sits this far below its place and a touched card this far above it, a lift of
	 * twice the value.
	 */
	public int raiseOffset;
	/**
	 * Maps the column index, as a string, to that column's first card, which anchors the next
	 * column's RIGHT_OF rule.
	 */
	public HashMap firstCardViews;
	/**
	 * Keyed by view id as a string; each entry is the bottom card of a column, and its full height
	 * is touchable.
	 */
	public HashMap lastCardViews;
	public CardDeckViewListener deckListener;
	public PorterDuffColorFilter highlightFilter;
	public String backCardUrl;

	public VerticalDeckView(Context context) {
		super(context);
		this.init(null);
	}

	public VerticalDeckView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(attrs);
	}

	public VerticalDeckView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.init(attrs);
	}

	@TargetApi(21)
	public VerticalDeckView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.init(attrs);
	}

	private int getRandomX() {
		return new Random().nextInt(2001) - 1000;
	}

	/**
	 * Builds up to maxRows cards per column until placedCount reaches cardDeckSize, giving each
	 * card a top margin of cardOffset so that the column cascades. Example: 2 columns, 40 cards
	 * and maxRows 30 give 30 cards in the first column and min(40 - 30, 30) = 10 in the second.
	 */
	public final void layoutCards(int column, int cardDeckSize, int maxRows, float cardWidth, float cardHeight, int spaceHorizontal) {
		this.removeAllViews();

		int previousViewId = 0;
		for (int i = 0; i < column; i++) {
			if (this.placedCount >= cardDeckSize) {
				continue;
			}
			int rows = cardDeckSize - this.placedCount < maxRows ? cardDeckSize - this.placedCount : maxRows;
			for (int j = 0; j < rows; j++) {
				int viewId = View.generateViewId();
				ImageView imageView = new ImageView(this.getContext());
				imageView.setAdjustViewBounds(true);
				imageView.setId(viewId);

				LayoutParams params = new LayoutParams(((int) cardWidth), (int) cardHeight);
				if (i == 0) {
					// Each card in the first column aligns its top with the card before it and
					// adds the cardOffset margin. For the first card, previousViewId is 0, which
					// RelativeLayout reads as no anchor, so that card starts at the top.
					params.addRule(ALIGN_TOP, previousViewId);
				} else {
					if (j == 0) {
						params.addRule(RIGHT_OF, (((ImageView) this.firstCardViews.get(String.valueOf(i - 1))).getId()));
						// Rule 6 is RelativeLayout.ALIGN_TOP, and anchor 0 leaves it unset, so
						// every column's first card starts at the same height.
						params.addRule(6, 0);
					} else {
						params.addRule(6, previousViewId);
						params.addRule(RIGHT_OF, (((ImageView) this.firstCardViews.get(String.valueOf(i - 1))).getId()));
					}
				}
				params.setMargins(spaceHorizontal, (int) this.cardOffset,
							spaceHorizontal, 0);
				imageView.setLayoutParams(params);

				// Set backCardImage
				if (!TextUtils.isEmpty(this.backCardUrl)) {
					Glide.with(this.getContext()).asBitmap().load(this.backCardUrl)
								 .into(new ImageViewBitmapTarget(imageView));
				}

				this.addView(imageView);

				if (j == 0) {
					this.firstCardViews.put(String.valueOf(i), imageView);
				}
				if (j == rows - 1) {
					this.lastCardViews.put(String.valueOf(viewId), imageView);
				}
				this.placedCount += 1;
				previousViewId = viewId;
			}
		}
		if (this.deckListener != null) {
			this.deckListener.onDrawDeckFinish();
		}
	}

	public void addCardDeckViewListener(CardDeckViewListener listener) {
		this.deckListener = listener;
	}

	/**
	 * Card width is (screen width - 2 × spaceHorizontal per column) / columns, computed with
	 * integer division, and height keeps the proportion of dpToPx(120) to dpToPx(205). Example: if
	 * dpToPx gives 9, 615 and 360, a 1080-pixel screen with 3 columns gives width (1080 - 54) / 3
	 * = 342, height 360 × 342 / 615 ≈ 200 and offset ≈ 50.
	 */
	public final void layoutDeck() {
		if (this.isTarotDeck) {
			DisplayMetrics displayMetrics = UIHelper.INSTANCE.getDisplayMetrics();
			int densityHeight = UIHelper.INSTANCE.dpToPx(120);
			int densityWidth = UIHelper.INSTANCE.dpToPx(205);
			int spaceHorizontal = UIHelper.INSTANCE.dpToPx(3);

			// Card Layout
			float cardWidth = (float) (
					(displayMetrics.widthPixels - spaceHorizontal * 2 * 3) / 3
			);
			float ratio = cardWidth / densityWidth;
			float cardHeight = densityHeight * ratio;
			this.cardOffset = cardHeight / 4;

			int rows = 24;
			// The tarot branch ignores columns, deckSize and the view height.
			this.layoutCards(3, 78, rows, cardWidth, cardHeight, spaceHorizontal);
			return;
		}

		int column = this.columns;
		int cardDeckSize = this.deckSize;
		DisplayMetrics displayMetrics = UIHelper.INSTANCE.getDisplayMetrics();
		int densityHeight = UIHelper.INSTANCE.dpToPx(120);
		int densityWidth = UIHelper.INSTANCE.dpToPx(205);
		int spaceHorizontal = UIHelper.INSTANCE.dpToPx(3);
		int spaceVertical = UIHelper.INSTANCE.dpToPx(this.spaceBottom);

		// Card Layout
		float cardWidth = (float) ((displayMetrics.widthPixels - spaceHorizontal * 2 * column) / column);
		float ratio = cardWidth / densityWidth;
		float cardHeight = densityHeight * ratio;
		this.cardOffset = cardHeight / 4;
		// Fewer columns make taller cards, so the step shrinks: height / 16 for one column, height
		// / 8 for two, and height / 4 for three or more.
		if (column == 1) {
			this.cardOffset = cardHeight / 16;
		} else if (column < 3) {
			this.cardOffset = cardHeight / (column * 4);
		}

		// Counts how many steps fit in the height left after one full card, two extra steps and
		// the bottom space. getHeight() is 0 before layout, as when init calls this, so rows is
		// then negative and no card is placed.
		float rowSpaceHeight = (float) this.getHeight() - (2 * cardOffset + cardHeight) - spaceVertical;
		float columnSpaceWidth = (float) this.getWidth();
		int rows = Math.round(rowSpaceHeight / cardOffset);
		this.layoutCards(column, cardDeckSize, rows, cardWidth, cardHeight, spaceHorizontal);
	}

	public final void init(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.VerticalDeckView, 0, 0);
			this.columns = typedArray.getInteger(0, 3);
			this.deckSize = typedArray.getInteger(1, 78);
			this.spaceBottom = typedArray.getInteger(3, 0);
			this.isTarotDeck = typedArray.getBoolean(2, true);

			typedArray.recycle();
		}

		this.firstCardViews = new HashMap();
		this.lastCardViews = new HashMap();
		this.raiseOffset = UIHelper.INSTANCE.dpToPx(5);
		int highlightColour = ContextCompat.getColor(this.getContext(), R.color.highlight_card_color);
		this.highlightFilter = new PorterDuffColorFilter(highlightColour, PorterDuff.Mode.SRC_ATOP);

		this.layoutDeck();
	}

	/**
	 * A card's hit box runs from its top to top + cardOffset, the strip the next card leaves
	 * visible, but the last card in a column is hit over its full height. Example: height 200,
	 * offset 50 and top 0 give bottomEdgeY = 200 - (200 - 50) = 50. Every card that is hit is
	 * tinted and lifted, and every other card is reset.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		AdLog.INSTANCE.d("test", "Touch");
		int x = Math.round(event.getX());
		int y = Math.round(event.getY());
		int childCount = this.getChildCount();

		for (int i = 0; i < childCount; i++) {
			ImageView currentChild = (ImageView) this.getChildAt(i);
			float yPadding = (float) currentChild.getHeight() - cardOffset;
			float bottomEdgeY = (float) currentChild.getBottom() - yPadding;
			if (this.lastCardViews != null && this.lastCardViews.get(String.valueOf(currentChild.getId())) != null) {
				bottomEdgeY = (float) currentChild.getBottom();
			}

			// Touch event
			if (x > currentChild.getLeft() && x < currentChild.getRight() && y > currentChild.getTop() && y < bottomEdgeY) {
				currentChild.setColorFilter(this.highlightFilter);
				currentChild.setTranslationY((float) (-this.raiseOffset));
				// Action 1 is MotionEvent.ACTION_UP. The card drops back and loses its tint, then
				// rises 1000 px while fading out over 800 ms, and CardDeckAnimationListener
				// reports the pick when the animation ends.
				if (event.getAction() == 1) {
					currentChild.setColorFilter(null);
					currentChild.setTranslationY((float) this.raiseOffset);

					// Animation
					currentChild.animate()
										  .translationY(-1000.0F)
										  .alpha(0.0F).setListener(new CardDeckAnimationListener(this, currentChild))
										  .setDuration(800L);
				}
			} else {
				currentChild.setTranslationY(((float) this.raiseOffset));
				currentChild.setColorFilter(null);
			}
		}
		// Returning true keeps the gesture here, so the move and up events keep arriving.
		return true;
	}

	// Config

	public void setColumn(int column) {
		this.columns = column;
	}

	public void setDeckSize(int deckSize) {
		this.deckSize = deckSize;
	}

	public void setImgBackCard(String url) {
		this.backCardUrl = url;
		// The count is reset so that layoutDeck lays out the whole deck again with the new image.
		this.placedCount = 0;
		this.layoutDeck();
	}

	public void setIsTarotDeck(boolean isTarotDeck) {
		this.isTarotDeck = isTarotDeck;
	}

	public void setSpaceBottom(int space) {
		this.spaceBottom = space;
	}

	public interface CardDeckViewListener {
		void onCardSelected(ImageView cardImage);

		void onDrawDeckFinish();
	}
}
