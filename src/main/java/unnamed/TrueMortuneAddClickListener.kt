/*
 * Each tap builds one request from the field's current text and the signed-in user's numeric id,
 * subscribes on the io scheduler and hands the answer on the main thread to an observer given a
 * fresh progress dialog.
 */
package unnamed

import android.view.View
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.fragment.TrueMortuneClaimObserver
import com.melnevex.garvato.flow.portune.fragment.TrueMortuneFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Claims the typed code for the signed-in user; TrueMortuneClaimObserver shows progress and result.
 */
class TrueMortuneAddClickListener(val fragment: TrueMortuneFragment) : View.OnClickListener {

    /**
     * With the fragment detached nothing is sent, since the dialog needs its activity.
     */
    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        val userContext = GarvaToApplication.getInstance().getAppContext().getUserContext()
        val code = fragment.binding.edtTrueMortuneCode.text.toString()
        // user!! throws NullPointerException when nobody is signed in; an empty field is sent as
        // an empty code.
        userContext.trueMortuneProvider.postTrueMortuneCode(userContext.user!!.melnevexNumericId, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrueMortuneClaimObserver(fragment, SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)))
    }
}
