/*
 * Handles two controls of the transfer screen by action index. Index 0 copies the activity's bank
 * number to the clipboard and confirms with a long toast. Any other index opens a titled,
 * scrollable dialog built on the picker_imageview layout, with a cancel button. Both picker rows
 * in that dialog get a TransferPermissionClickListener built from the dialog and the activity.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.portune.activity.TransferActivity

/* COPY BUTTON AND PHOTO SELECTOR CLICK LISTENER */

class TransferActivityClickListener(
    private val activity: TransferActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {
            //COPY BUTTON CLICK
            0 -> {

                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Copy" is only the clip's label; the copied text is bankNumber.
                val clip = ClipData.newPlainText("Copy", activity.bankNumber)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, activity.getString(R.string.copy_complete), Toast.LENGTH_LONG).show()
            }
            // IMAGE SELECTOR CLICK
            else -> {
                // apply sets the custom view before run reads it back, so the row lookups below
                // search the inflated picker layout.
                MaterialDialog(activity).apply {
                    this.customView(
                        R.layout.picker_imageview,
                        scrollable = true
                    )
                    title(R.string.select_path)
                    negativeButton(R.string.cancel)
                }.run {
                    val layout = this.getCustomView()
                    // These casts throw if an id is missing from the layout or its view is not a
                    // LinearLayout.
                    val tvTakePhoto: LinearLayout = layout.findViewById<View>(R.id.take_photo) as LinearLayout
                    val tvChooseImage: LinearLayout = layout.findViewById<View>(R.id.choose_image) as LinearLayout

                    // The two rows receive the same two objects, passed in opposite order.
                    tvTakePhoto.setOnClickListener(
                        TransferPermissionClickListener(
                            this,
                            activity
                        )
                    )
                    tvChooseImage.setOnClickListener(
                        TransferPermissionClickListener(
                            activity,
                            this
                        )
                    )

                    // The dialog is shown only after both row listeners are attached.
                    this.show()
                }
            }
        }
    }
}
