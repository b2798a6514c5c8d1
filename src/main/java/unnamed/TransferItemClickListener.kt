package unnamed

import android.view.View
import com.melnevex.garvato.flow.portune.adapter.TransferAdapter
import com.melnevex.garvato.flow.portune.model.TransferProductsModel

/**
 * Picks the tapped transfer product: the one picked before is unmarked, this one is marked and kept
 * as the adapter's selectedItem (TransferAddCoinClickListener sends it), and the rows are rebound
 * so only its radio button shows checked.
 */
class TransferItemClickListener(
    val adapter: TransferAdapter,
    val holder: TransferAdapter.TransferHolder,
    val model: TransferProductsModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedItem?.isCurrentSelected = false
        model.isCurrentSelected = true
        adapter.selectedItem = model
        holder.mRadioSelected.isChecked = true
        adapter.notifyDataSetChanged()
    }
}
