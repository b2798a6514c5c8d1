/*
 * Reacts to a full-screen ad's lifecycle for a card-of-the-day dialog fragment. A failed show
 * closes the fragment's dialog, and a dismissal asks the fragment for the card one second later.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.melnevex.garvato.ads.InterstitialAd;
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment;

public final class FullScreenDismissCallback implements InterstitialAd.FullScreenContentCallback {

    public final CardOfTheDayDialogFragment fragment;

    public FullScreenDismissCallback(CardOfTheDayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailedToShow() {
        Dialog ppresent = this.fragment.getDialog();
        // getDialog returns null when the fragment has no dialog, so there is nothing to dismiss
        // in that case.
        if (ppresent != null) {
            ppresent.dismiss();
        }
    }

    @Override
    public void onShowed() {

    }

    @Override
    public void onDismissed() {
        // The request waits 1000 ms on the main looper, so requestCardOfTheDay(true) runs on the
        // UI thread, and the lambda keeps the fragment referenced until then.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> this.fragment.requestCardOfTheDay(true),
                1000L
        );
    }
}
