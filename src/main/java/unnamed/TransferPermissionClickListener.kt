package unnamed

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.melnevex.garvato.flow.portune.activity.TransferActivity
import com.tbruyelle.rxpermissions2.RxPermissions

class TransferPermissionClickListener : View.OnClickListener {

	private var type = 0

	private var dialog: MaterialDialog

	private var activity: TransferActivity

	/**
	 * Argument order selects the behaviour: (dialog, activity) gives type 0, and (activity,
	 * dialog) gives type 1.
	 */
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
				// Type 0 closes the dialog first and needs both storage and camera. A single false
				// answer counts as denied.
				val permission = RxPermissions(activity)
					.request(WRITE_EXTERNAL_STORAGE, CAMERA)
					.subscribe { granted ->
						if (granted) {
							activity.initQRCode()
						} else {
							// On denial a fresh dialog replaces the activity's dialog before it is
							// shown.
							activity.dialog = activity.initDialog()
							activity.dialog?.show()
						}
					}
				// Held in the activity's disposable so the subscription is cleared along with it.
				activity.disposable.add(permission)
			}
			else -> {
				// Type 1 asks for storage only and leaves the dialog open. Being granted does
				// nothing here.
				val permission = RxPermissions(activity)
					.request(WRITE_EXTERNAL_STORAGE)
					.subscribe { granted ->
						if (!granted) {
							activity.showPermissionOpenCamera()
						}
					}
				activity.disposable.add(permission)
			}
		}
	}
}
