/*
 * Serves two roles picked by the caller: as a SweetAlert click listener it removes a row from
 * BlockUserActivity's adapter, posts AppWatchMessage(19) and closes the dialog; as a Flowable
 * source it sends one provider request chosen by mIndex and passes the OkHttp response to the
 * emitter. mTeller is the adapter position in the click path and the id in every URL.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import okhttp3.Response
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.flow.leftdrawer.setting.BlockUserActivity
import com.melnevex.garvato.services.provider.ActivitiesProvider
import com.melnevex.garvato.services.provider.ArticleProvider
import com.melnevex.garvato.services.provider.CategoriesProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

/**
 * mHost must be the type the chosen path casts to, or a ClassCastException is thrown.
 */
class ProviderRequestSubscriber(private val mHost: Any, private val mTeller: Int, private val mIndex: Int) : SweetAlertDialog.OnSweetClickListener, FlowableOnSubscribe<Any> {

        override fun onClick(sweetAlertDialog: SweetAlertDialog) {
            (mHost as BlockUserActivity).adapter?.removeItem(mTeller)
            AppWatcher.getInstance().setState(AppWatchMessage(19))
            sweetAlertDialog.dismiss()
        }

        override fun subscribe(emitter: FlowableEmitter<Any>) {
            // Index 1 archives an activity, 2 marks an article read, and any other value deletes a
            // category.
            when (mIndex) {
                1 -> {
                    val provider = mHost as ActivitiesProvider
                    // POST to the API URL plus a path, for example mTeller 42 gives
                    // "/activities/archive/42"; unlike the other branches, no executor is set.
                    provider.mRequest
                        .post(java.lang.String.format("%s%s", provider.apiUrl, ("/activities/archive/" + mTeller))).build()
                        .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter as FlowableEmitter<Response>))
                }

                2 -> {
                    // The URL is the API URL followed by the result of concatIntWithSuffix for
                    // "/articles/", mTeller and "/read".
                    val provider = mHost as ArticleProvider
                    // Each call runs on a shared executor whose idle threads end on their own.
                    provider.mRequest
                        .post(String.format("%s%s", provider.getApiUrl(), concatIntWithSuffix("/articles/", mTeller, "/read"))).setExecutor(BaseProvider.responseExecutor).build()
                        .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter as FlowableEmitter<Response>))
                }

                else -> {
                    val provider = mHost as CategoriesProvider
                    // A DELETE request to "/categories/" followed by mTeller, run on the shared
                    // response executor.
                    provider.mRequest
                        .delete(java.lang.String.format("%s%s", provider.apiUrl, ("/categories/" + mTeller)))
                        .setExecutor(BaseProvider.responseExecutor).build()
                        .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter as FlowableEmitter<Response>))
                }
            }

        }
}
