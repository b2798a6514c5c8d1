package unnamed

import com.melnevex.garvato.ads.InterstitialAd
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment

/**
 * The card-of-the-day interstitial's load callback: a loaded ad is shown (FullScreenDismissCallback
 * then opens the card when it closes); when none loads, the card is opened at once.
 */
class CardOfTheDayAdLoadCallback(private val fragment: CardOfTheDayDialogFragment) : InterstitialAd.AdLoadCallback {
    override fun onAdLoaded() {
        val activity = fragment.activity
        if (activity != null) fragment.interstitialAd.show(activity) else fragment.requestCardOfTheDay(true)
    }

    override fun onAdFailedToLoad() {
        fragment.requestCardOfTheDay(true)
    }
}
