/*
 * Reacts to each dialog event from the fragment's view model while the fragment is at least
 * CREATED, mapping each event type to progress-bar, toast and dialog calls on the fragment.
 * repeatOnLifecycle cancels collection when the lifecycle drops below CREATED and restarts it when
 * CREATED is reached again. The fragment's pendingItem is shared state: error cases clear it, and
 * a direct-login success replays it through startTap before clearing it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment

internal suspend fun FragmentLifecycleCoroutine(fragment: QaHoroboxItemsFragment) {
    // Suspends until the lifecycle is destroyed, so code after this call waits until then.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.viewModel.dialogLiveData.collect { dialog ->
            when (dialog) {
                is QaHoroboxDialog.DirectLoginStarted -> {
                    fragment.pendingItem = null
                    fragment.hideProgressBar()
                }
                is QaHoroboxDialog.DirectLoginError -> {
                    fragment.pendingItem = null
                    // Posting defers the UI work to the view's message queue, and the fragment may
                    // be removed or detached before it runs, hence the check inside.
                    fragment.viewBinding.recyclerView.post {
                        if (fragment.isAdded && !fragment.isRemoving && !fragment.isDetached) {
                            fragment.hideProgressBar()
                            // A non-empty errorMessage opens the error dialog; otherwise the plain
                            // message is shown as a toast.
                            if (!dialog.errorMessage.isNullOrEmpty()) {
                                fragment.onErrorDialog(dialog.errorMessage.orEmpty())
                            } else {
                                fragment.makeToast(dialog.message)
                            }
                        }
                    }
                }
                is QaHoroboxDialog.DirectLoginSuccess -> {
                    fragment.hideProgressBar()
                    // startTap runs only when an item was waiting for login, and clearing it
                    // afterwards keeps a later success from replaying it.
                    if (fragment.pendingItem != null) {
                        fragment.startTap(fragment.pendingItem!!)
                        fragment.pendingItem = null
                    }
                }
                is QaHoroboxDialog.ShowDialog -> {
                    fragment.hideProgressBar()
                    if (!dialog.message.isNullOrEmpty() || !dialog.title.isNullOrEmpty()) {
                        fragment.withCarefulView {
                            fragment.onSuccessDialog(dialog = dialog)
                        }
                    }
                    // Clearing both fields makes the check above fail if the same event object is
                    // collected again, so its dialog shows at most once.
                    dialog.message = null
                    dialog.title = null
                }
                is QaHoroboxDialog.ErrorInternetConnection -> {
                    fragment.pendingItem = null
                    if (dialog.isError) {
                        // Resetting the flag on the event means the same object triggers the toast
                        // only once.
                        dialog.isError = false
                        fragment.makeToast(fragment.getString(R.string.swiping_card_no_internet_connection))
                    }
                }
                is QaHoroboxDialog.HideProgressBar -> fragment.hideProgressBar()
                is QaHoroboxDialog.FullSizeLoading -> {
                    // isLoading chooses between the full-size progress bar with the event's
                    // animation type and hiding the bar.
                    if (dialog.isLoading) {
                        fragment.showFullSizeProgressBar(dialog.animationType)
                    } else {
                        fragment.hideProgressBar()
                    }
                }
                is QaHoroboxDialog.ShowLoading -> {
                    fragment.hideProgressBar()
                    fragment.showProgressBar()
                }
                is QaHoroboxDialog.CatchException -> {
                    fragment.hideProgressBar()
                    fragment.exceptionDialog(dialog.exception)
                }
                is QaHoroboxDialog.DismissDialog -> {
                    fragment.hideProgressBar()
                    fragment.dismissPendingDialogs(
                        dialog.type,
                        dialog.isShown,
                        dialog.enabled,
                    )
                }
                is QaHoroboxDialog.EarnCoin -> fragment.onSuccessDialog(
                    dialog.title ?: null as String?,
                    dialog.message,
                    dialog.imageRes,
                )
                is QaHoroboxDialog.EarnCoinWithTapped -> {
                    fragment.currentTappedPosition = dialog.tappedPosition
                    fragment.onSuccessDialog(
                        dialog.title ?: null as String?,
                        dialog.message,
                        dialog.imageRes,
                    )
                    fragment.hideProgressBar()
                }
                is QaHoroboxDialog.EarnCoinWithAnimation -> {
                    fragment.setComplete(dialog.index, dialog.animationUrl)
                    fragment.hideProgressBar()
                }
            }
        }
    }
}
