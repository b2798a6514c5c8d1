package com.melnevex.garvato.flow.fortune.reading.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * CardFlipView's listener on its four flip animator sets: when a set ends, the card's listener is
 * told the flip finished.
 */
public final class CardFlipAnimatorListener extends AnimatorListenerAdapter {
	public final CardFlipView cardView;

	public CardFlipAnimatorListener(CardFlipView cardView) {
		this.cardView = cardView;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		if (this.cardView.flipListener != null) {
			this.cardView.flipListener.onFlipFinish();
		}
	}
}
