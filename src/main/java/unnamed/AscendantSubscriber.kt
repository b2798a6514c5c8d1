package unnamed

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.horoscope.dialog.FindAscendantObserver
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.services.model.enums.ZodiacType
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.melnevex.garvato.services.model.enums.ZodiacType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AscendantSubscriber(val controller: SetBirthDateZodiacController,
        val birthYear: Int,
        val birthMonth: Int,
        val birthDay: Int,
        val birthHour: Int) : ObservableOnSubscribe<ZodiacType> {
    /**
     * The emitter goes to FindAscendantObserver, so this observable emits only what that
     * subscriber forwards; the lookup runs on io, callbacks on main.
     */
    override fun subscribe(emitter: ObservableEmitter<ZodiacType>) {
        val sweetAlertDialog = SweetAlertDialog(controller.context, 5)
        GarvaToApplication.getInstance().getAppContext().getMicroServiceContext().getAscendant(
                birthYear,
                birthMonth,
                birthDay,
                birthHour).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(
                FindAscendantObserver(controller, sweetAlertDialog, emitter))
    }
}
