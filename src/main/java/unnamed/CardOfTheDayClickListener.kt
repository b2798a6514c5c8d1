/*
 * Handles taps in the card-of-the-day dialog by choosing one behaviour from the action code fixed
 * at construction, acting on the given fragment's bindings and state. Requests go through
 * fragment.requestCardOfTheDay, closing may wait on the fragment's resumeSubject, reopening checks
 * the point balance, and any other code builds a share link. Rx work subscribes on the io
 * scheduler and delivers on the main thread, where the views are changed.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.fortune.cardoftheday.CheckPointBalanceBeforeReOpen
import com.melnevex.garvato.flow.fortune.cardoftheday.InitFifteenCallback
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.enums.OgShareType
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.utils.UserGuestUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CardOfTheDayClickListener(val fragment: CardOfTheDayDialogFragment, val action: Int) :
    View.OnClickListener {
    /**
     * Action codes for the constructor; any action value outside 0 to 4 falls through to the share
     * branch.
     */
    companion object {
        const val Z_INIT_FIFTEEN = 0
        const val Z_REQUEST_EXTEND_CARD_OF_THE_DAY = 1
        const val Z_OPEN_CARD_OF_THE_DAY = 2
        const val Z_CLOSE = 3
        const val Z_REOPEN = 4
    }

    override fun onClick(v: View) {
        when (action) {
            Z_INIT_FIFTEEN -> fragment.requestCardOfTheDay(false)
            Z_REQUEST_EXTEND_CARD_OF_THE_DAY -> {
                fragment.requestCardOfTheDay(true)
                // Removes the open-card tap handler after asking for the extension, so further
                // taps on txtOpenCard do nothing until a listener is set again.
                fragment.binding.txtOpenCard.setOnClickListener(null)
            }
            Z_OPEN_CARD_OF_THE_DAY -> {
                // While the back image is showing, the card is requested; otherwise the card view
                // is flipped instead.
                if (fragment.binding.imgBackCard.visibility == View.VISIBLE)
                    fragment.requestCardOfTheDay(true)
                else fragment.binding.cardFlipView.flipCard(false)
            }
            Z_CLOSE -> {
                // Once loading has started the dialog is not dismissed: each emission or an error
                // from resumeSubject swaps disableCardView for editMessageView, while the close
                // button is disabled and hidden at once.
                if (fragment.loadStarted) {
                    val disposable = fragment.resumeSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                                fragment.binding.disableCardView.visibility = View.GONE
                                fragment.binding.editMessageView.visibility = View.VISIBLE
                        }
                        .doOnError {
                                fragment.binding.disableCardView.visibility = View.GONE
                                fragment.binding.editMessageView.visibility = View.VISIBLE
                        }
                        .subscribe({}, {})
                    // With a null mDisposable the subscription is not added to any container.
                    fragment.mDisposable?.add(disposable)
                    fragment.binding.btnClose.isEnabled = false
                    fragment.binding.btnClose.gone()
                } else fragment.dialog?.dismiss()
            }
            Z_REOPEN -> {
                // Guests get the guest dialog instead of a balance check.
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(fragment.requireActivity(), fragment.userGuestListener)
                } else {
                    // The point balance is fetched only for a logged-in user, and its result is
                    // handed to CheckPointBalanceBeforeReOpen.
                    if (GarvaToApplication.activeUser.user != null) {
                        GarvaToApplication.instance.appContext.userContext.getPoint()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CheckPointBalanceBeforeReOpen(fragment))
                    }
                }
            }
            // share the card link
            else -> {
                // Sharing needs a user id; without one the tap does nothing, otherwise the link
                // result goes to InitFifteenCallback.
                val userId = GarvaToApplication.activeUser.user?.userId
                if (userId != null) {
                    val cardOfTheDayId = fragment.cardModel?.id
                    ShareHelper(
                        fragment.requireActivity(),
                        ShareType.CARD_OF_THE_DAY
                    )
                        .getShareLink(
                            fragment.mDisposable!!,
                            OgShareType.CARD_OF_THE_DAY,
                            userId, cardOfTheDayId!!, InitFifteenCallback(fragment)
                        )
                }
            }
        }
    }
}
