/*
 * Opens TransferActivity for each transfer log, passing its reference id. Failures show an error
 * dialog. The subscription joins the fragment's disposable set.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.content.Intent
import com.melnevex.garvato.flow.portune.activity.TransferActivity
import com.melnevex.garvato.flow.portune.model.TransferLogModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PostCoinTransferObserver(val fragment: TransferFragment) : Observer<TransferLogModel> {

  override fun onComplete() {
  }

  override fun onSubscribe(d: Disposable) {
    // Stored with the fragment's other subscriptions so they can be disposed together.
    fragment.disposable.add(d)
  }

  override fun onNext(transferLogModel: TransferLogModel) {
    val intent = Intent(fragment.context, TransferActivity::class.java)
    intent.putExtra("key_transfer_reference_id", transferLogModel.referenceId)
    fragment.startActivity(intent)
  }

  override fun onError(e: Throwable) {
    DialogHelper.showErrorDialog(fragment.context!!, e, null)
  }
}
