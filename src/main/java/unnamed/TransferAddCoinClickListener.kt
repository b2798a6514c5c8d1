package unnamed

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.fragment.PostCoinTransferObserver
import com.melnevex.garvato.flow.portune.fragment.TransferFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Requests a coin transfer for the product picked in the list; PostCoinTransferObserver opens the
 * transfer screen with the new reference. With no product picked the tap does nothing.
 */
class TransferAddCoinClickListener(val fragment: TransferFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val product = fragment.adapter?.selectedItem ?: return
        GarvaToApplication.getInstance().getAppContext().getUserContext().coinProvider
            .postCoinTransferRequest(product.productCode, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PostCoinTransferObserver(fragment))
    }
}
