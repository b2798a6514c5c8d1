/*
 * Wraps two kinds of network call and a zodiac lookup as RxJava sources, all driven by target. As
 * a Flowable source, kind 1 treats target as a ServicesProvider and sends a PATCH to a service
 * order path. Any other kind treats it as a UserProvider and sends a POST to the user followers
 * path. Both paths hand the raw OkHttp response to the provider's listener, which feeds the
 * emitter. As an Observable source, kind is ignored and target must be a
 * SetBirthDateZodiacController.
 */
package unnamed

import okhttp3.Response
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.horoscope.dialog.FindZodiacObserver
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.services.provider.ServicesProvider
import com.melnevex.garvato.services.provider.UserProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.ObservableEmitter
import com.melnevex.garvato.services.model.enums.ZodiacType
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.Executors

class ApiRequestSubscriber(
    val id: Int,
    val value: Int,
    val kind: Int,
    val target: Any
) : FlowableOnSubscribe<Any>, ObservableOnSubscribe<Any> {

    private companion object {
        /**
         * Held in the companion, so tasks from every instance queue on this one thread and run in
         * submission order; nothing here shuts it down.
         */
        private val requestExecutor = Executors.newSingleThreadExecutor()
    }

    override fun subscribe(emitter: FlowableEmitter<Any>) {

        when (kind) {
            1 -> {
                // A target of any other type fails this cast with ClassCastException before a
                // request is built.
                val object1 = target as ServicesProvider
                var request = object1.mRequest
                var apiUrl = object1.apiUrl
                var str = concatIntWithSuffix("/services/", id, "/order")

                var adr4 = String.format("%s%s", apiUrl, str)
                var builder1 = request.patch(adr4)
                // value goes out as its decimal string, so 3 gives order=3.
                var ptc = builder1.addQueryParameter("order", value.toString())
                // Every request uses one shared single-thread executor.
                var httpResponse1 = ptc.setExecutor(requestExecutor).build()

                var okHttp = object1.getOkHttpResponseListener(emitter as FlowableEmitter<Response>)
                httpResponse1.getAsOkHttpResponse(okHttp)

                return

            }else -> {
                var object2 = target as UserProvider
                var requestFactory = userRequest(object2, "this\$0", emitter, "it")
                var object3 = object2.apiUrl
                // With id 42 this gives "<apiUrl>/user/42/followers"; %d always uses ASCII
                // digits.
                var format2 = String.format(Locale.US, "%s/user/%d/followers", object3, id)

                var builder2 = requestFactory.post(format2)
                // On this path value is sent as sessionId rather than as an order.
                var addQueryParameter = builder2.addQueryParameter("sessionId", value.toString())

                var httpResponse2 = addQueryParameter.setExecutor(requestExecutor).build()

                var okHttp = object2.getOkHttpResponseListener(emitter as FlowableEmitter<Response>)
                httpResponse2.getAsOkHttpResponse(okHttp)
                return


            }

        }



    }
    override fun subscribe(emitter: ObservableEmitter<Any>) {

        // The controller supplies the dialog's context, and the observer gets the ZodiacType
        // emitter so lookup results reach subscribers through it.
        var findZodiacSubscriber = FindZodiacObserver(target as SetBirthDateZodiacController, SweetAlertDialog((target as SetBirthDateZodiacController).context, 5), emitter as ObservableEmitter<ZodiacType>)
        // The lookup runs on the io scheduler and its result arrives on the Android main thread,
        // where the observer can work with the dialog.
        GarvaToApplication.instance.appContext.microServiceContext.getZodiac(id, value).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(findZodiacSubscriber)
    }


}
