/*
 * Adapts one zero-argument callback to a one-argument function, and the index chooses how the
 * argument is used. The argument can be an ignored Offset, a DialogFragment or Dialog to dismiss,
 * or a LocationSettingsResponse that decides whether the callback runs. invoke dispatches on the
 * index to runCallback or dismissAndRun, which all call the same stored callback.
 */
package unnamed

import android.app.Dialog
import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.DialogFragment
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStates

class DialogCallbackLambda(private val callback: Function0<*>?, private val index: Int) : Function1<Any?, Any?>{
  fun runCallback(offset: Offset): Unit {
    when (index){
      0-> {
        callback!!.invoke()
      }
      1-> {
        callback!!.invoke()
      }
      2-> {
        callback!!.invoke()
      }
      else-> {
        callback!!.invoke()
      }
    }
  }

  fun dismissAndRun(dialog: Dialog): Unit {
    when (index){
      6->  {
        // The callback runs before dismiss, so a null callback throws here and the dialog stays
        // open.
        callback!!.invoke()
        dialog.dismiss()
      }
      else-> {
        callback!!.invoke()
        dialog.dismiss()
      }
    }
  }
  override fun invoke(p1: Any?): Any? {
    when (index){
      0-> return Unit.run {
        runCallback(p1 as Offset)
      }
      1-> return Unit.run {
        runCallback(p1 as Offset)
      }
      2-> return Unit.run {
        runCallback(p1 as Offset)
      }
      3-> return Unit.run {
        runCallback(p1 as Offset)
      }
      4-> {
        val it: DialogFragment = p1 as DialogFragment
        it.dismiss()
        callback?.invoke()
        return Unit
      }
      5-> return Unit.run {
        val it: LocationSettingsResponse = p1 as LocationSettingsResponse
        val states: LocationSettingsStates? = it.locationSettingsStates
        // Missing settings states count as no location, so the callback is skipped.
        val isPresentLocation: Boolean = if (states != null) {
          states.isLocationPresent
        } else {
          false
        }
        if (isPresentLocation && callback != null) {
          callback.invoke()
        }
      }
      6-> return Unit.run {
        dismissAndRun(p1 as Dialog)
      }
      7->  return Unit.run {
        dismissAndRun(p1 as Dialog)
      }
      else-> {
        // Any index outside 0 to 7 returns the callback's own result instead of Unit.
        return  callback!!.invoke()
      }
    }
  }
}
