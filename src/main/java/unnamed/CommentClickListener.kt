/*
 * Handles clicks on the comment screen. The donate action hides the keyboard and opens the
 * donation sheet for the post's author, then broadcasts a local return-comment intent once a
 * donation is published.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melnevex.garvato.flow.donate.DonatePublishEvent
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.ProductType

// action 0 opens the donate sheet, any other value shows the soft keyboard
class CommentClickListener(
        private val fragment: CommentFragment,
        private val action: Int
) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    UIHelper.hideSoftKeyboard(fragment.requireActivity(), fragment.binding.root)
                    // If the author is missing, the receiver id falls back to 0, and the post id
                    // is passed as the product id.
                    fragment.donateController.value
                        .showAndHandleOutside(
                            receiverId = fragment.postCommentViewModel.feedModel.user?.userId ?: 0,
                            productType = ProductType.POST,
                            productId = fragment.postCommentViewModel.feedModel.id
                        ) {
                            // The broadcast is sent only when the controller's view model is
                            // initialized and the event is a publish event; any other event is
                            // ignored.
                            if (fragment.donateController.value
                                    .isViewModelInitialized && it is DonatePublishEvent
                            ) {
                                val i = Intent(
                                    "com.melnevex.garvato.results.returnComment"
                                )
                                // LocalBroadcastManager delivers only to receivers registered
                                // inside this app process.
                                LocalBroadcastManager.getInstance(fragment.requireContext())
                                    .sendBroadcast(i)
                            }
                        }
                }
                else -> UIHelper.showSoftKeyboard(fragment.requireActivity())
            }
        }

    }
