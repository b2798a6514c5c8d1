/*
 * Finishes the fly-away animation of a card picked in VerticalDeckView. When the animation ends,
 * it hides the card and passes it to the deck's listener. The deck's listener field is read at
 * that moment, so a listener set while the card is still moving is called. Start, repeat and
 * cancel do nothing.
 */
package com.melnevex.garvato.flow.fortune.reading.customview;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

public final class CardDeckAnimationListener implements Animator.AnimatorListener {
	public final VerticalDeckView deckView;
	public final ImageView cardView;

	public CardDeckAnimationListener(VerticalDeckView deckView, ImageView cardView) {
		this.deckView = deckView;
		this.cardView = cardView;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		this.cardView.setVisibility(View.INVISIBLE);
		if (this.deckView.deckListener != null) {
			this.deckView.deckListener.onCardSelected(this.cardView);
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animation) {
	}

	@Override
	public final void onAnimationStart(Animator animation) {
	}
}
