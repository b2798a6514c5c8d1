/*
 * Takes a geo-IP result and builds the request for every coupon product setting of its country
 * code. The request is set to run on the IO scheduler and deliver on the main thread.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.model.GeoIpModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

object CouponSettingLambda : Lambda<Any?>(1), (GeoIpModel) -> Any? {
    /**
     * Nothing subscribes here. The caller gets the unstarted stream and must subscribe to run it.
     */
    override fun invoke(p: GeoIpModel): Any? = GarvaToApplication.getUserContext()
        .getProductSettingAll(p.countryCode, "coupon")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
