/*
 * Callback for a selected gift position, whose behaviour is fixed by the kind passed at
 * construction.
 */
package unnamed

import com.melnevex.garvato.flow.live.fragment.LiveGiftListFragment
import com.melnevex.garvato.flow.live.model.SelectedGiftPositionModel

class GiftPositionSelectedLambda(
    private val fragment: LiveGiftListFragment,
    private val kind: Int,
) : (SelectedGiftPositionModel) -> Unit {

    override fun invoke(selectedGiftPositionModel: SelectedGiftPositionModel) {
        // Kinds 0 and 1 forward the model to the gift adapter; any other kind ignores it and
        // refreshes the selected gift, then the controls.
        when (kind) {
            0, 1 -> fragment.giftAdapter.setSelectPositionModel(selectedGiftPositionModel)
            else -> {
                fragment.updateSelectedGift()
                fragment.updateGiftControls()
            }
        }
    }
}
