/*
 * Handles a permission-gated click for TransferActivity, with the constructor's argument order
 * choosing the flow. The dialog-first order gives the camera flow, which opens the QR code reader
 * on grant or shows the activity's dialog on denial. The activity-first order requests media write
 * permissions and acts only on denial.
 */
package unnamed

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.melnevex.garvato.flow.portune.activity.TransferActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melnevex.garvato.extension.requestWriteMediaPermissions
import com.melnevex.garvato.extension.requestTakePhotoPermissions

class TransferPermissionClickListener : View.OnClickListener {

	/**
	 * 0 selects the camera flow and 1 the media flow; only the constructors set it.
	 */
	private var type = 0

	private var dialog: MaterialDialog

	private var activity: TransferActivity

	constructor(dialog: MaterialDialog, activity: TransferActivity) {
		this.dialog = dialog
		this.activity = activity
		type = 0
	}

	constructor(activity: TransferActivity, dialog: MaterialDialog) {
		this.activity = activity
		this.dialog = dialog
		type = 1
	}

	override fun onClick(it: View) {
		when (type) {
			0 -> {
				dialog.dismiss()
				// Type 0 closes the dialog first and needs the camera (and storage below Android
				// 13). A single false answer counts as denied.
				val permission = RxPermissions(activity)
					.requestTakePhotoPermissions()
					.subscribe { granted ->
						if (granted) {
							activity.initQRCode()
						} else {
							activity.dialog = activity.initDialog()
							activity.dialog?.show()
						}
					}
				// The subscription joins the activity's disposable container so it can be disposed
				// with the others.
				activity.disposable.add(permission)
			}
			else -> {
				val permission = RxPermissions(activity)
					.requestWriteMediaPermissions()
					.subscribe { granted ->
						if (!granted) {
							// A grant needs no further action in this flow.
							activity.showPermissionOpenCamera()
						}
					}
				activity.disposable.add(permission)
			}
		}
	}
}
