package com.melnevex.garvato.flow.chat.fragment

import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

/**
 * The answer to hiding one inbox row: the row at [position] leaves the list.
 */
class RequestHideUserInbox2(
    private val fragment: MainChatTabFragment,
    private val position: Int
) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposable.add(d)
    }

    override fun onNext(response: Response) {
        fragment.inboxAdapter?.removeAt(position)
    }

    override fun onError(e: Throwable) {
        fragment.context?.let { DialogHelper.showErrorDialog(it, e) }
    }

    override fun onComplete() = Unit
}
