/*
 * Handles the device-list screen's responses through one function object whose mode selects its
 * behaviour. Through invoke(Any?), modes 0 and 2 expect a Throwable and every other mode expects a
 * Result. Result handling creates a sibling handler for failures (mode 0 for loading, mode 2 for
 * deletion) and a DevicesLoadingCallback for the loading state. On success it dismisses the
 * loading dialog and then updates the adapter.
 */
package unnamed

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.login.DevicesActivity
import com.melnevex.garvato.flow.login.model.auth.DeviceItemModel
import com.melnevex.garvato.flow.login.model.auth.result.DevicesResult
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * Handles the device list responses of [DevicesActivity]:
 * modes 0 and 1 for loading the devices, modes 2 and 3 for deleting one.
 */
internal class DevicesActivityHandler(
    private val receiver: DevicesActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * Mode 1 handles the device-list fetch, and every other mode handles the result of deleting a
     * device.
     */
    fun handleResult(result: Result<*>) {
        when (mode) {
            1 -> {
                val onError = DevicesActivityHandler(receiver, 0)
                val onLoading = DevicesLoadingCallback(receiver, 0)
                if (result is ResultSuccess<*>) {
                    // The dialog is dismissed before the null checks below, so a success with no
                    // device list still closes it.
                    val item = result.item as DevicesResult?
                    receiver.dismissLottieLoadingDialog()
                    if (item != null) {
                        val data = item.data as DeviceItemModel?
                        if (data != null) {
                            val devicesModelList = data.devicesModelList
                            if (devicesModelList != null) {
                                // If the adapter is null, the list is dropped without an error.
                                receiver.adapter?.addInfo(devicesModelList)
                            }
                        }
                    }
                } else if (result is ResultFailed<*>) {
                    onError.invoke(result.failed as Any?)
                } else if (result is ResultLoading<*>) {
                    onLoading.invoke()
                }
            }
            else -> {
                val onError = DevicesActivityHandler(receiver, 2)
                val onLoading = DevicesLoadingCallback(receiver, 1)
                if (result is ResultSuccess<*>) {
                    val item = result.item as String?
                    receiver.dismissLottieLoadingDialog()
                    // The flag is set before the adapter changes, even when the adapter is null.
                    receiver.hasDeletedDevice = true
                    // A null ID is passed as an empty string.
                    receiver.adapter?.removeDevicesById(item ?: "")
                    SweetAlertDialog(receiver, 2)
                        .setTitleText(receiver.resources.getString(R.string.success))
                        .setContentText(receiver.resources.getString(R.string.delete_device_success))
                        .show()
                } else if (result is ResultFailed<*>) {
                    onError.invoke(result.failed as Any?)
                } else if (result is ResultLoading<*>) {
                    onLoading.invoke()
                }
            }
        }
    }

    /**
     * Both branches dismiss the loading dialog first. Mode 0 shows the device-fetch error dialog,
     * and any other mode shows the general response error dialog.
     */
    fun invoke(e: Throwable) {
        when (mode) {
            0 -> {
                receiver.dismissLottieLoadingDialog()
                receiver.showFetchLoginDevicesErrorDialog(e)
            }
            else -> {
                receiver.dismissLottieLoadingDialog()
                GarvatoDialogController(receiver).showResponseErrorDialog(e)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            // An argument of the wrong type throws ClassCastException at this cast.
            0 -> invoke(p1 as Throwable)
            1 -> handleResult(p1 as Result<*>)
            2 -> invoke(p1 as Throwable)
            else -> handleResult(p1 as Result<*>)
        }
    }
}
