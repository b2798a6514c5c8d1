/*
 * Handles clicks on CreateQaServiceActivity's controls, choosing the behavior from the action code
 * given at construction. Code 3 shows a bottom sheet of prices, 0 asks to confirm deletion, 2 and
 * 1 start the answer-type and category screens for a result, and 4 reacts to the share-location
 * switch. Any other code opens the terms screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceSetPriceListener
import com.melnevex.garvato.flow.userprofile.activity.ServiceCategoryActivity
import com.melnevex.garvato.flow.userprofile.activity.SetAnswerTypeActivity
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity
import com.melnevex.garvato.flow.userprofile.adapter.QaPriceAdapter

class ServiceOptionClickListener(val activity: CreateQaServiceActivity, val action: Int) :
        View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            PRICE -> {
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.price_bottomsheet_qa_service, null)
                val dialog = BottomSheetDialog(activity)
                dialog.setContentView(view)
                // view.parent is set only once setContentView has placed the view in the sheet, so
                // this cast must come after that call.
                val bottomSheet = view.parent as View
                val behavior = BottomSheetBehavior.from<View>(bottomSheet)

                // close image
                val imgClose: ImageView = view.findViewById(R.id.img_close_bottom_sheet)
                val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
                // Price row taps go to CreateQaServiceSetPriceListener, which gets both the
                // activity and this dialog.
                val adapter = QaPriceAdapter(activity, CreateQaServiceSetPriceListener(activity, dialog))
                // Rows are the free label first, then each array_service_price entry in order;
                // three array entries give four rows.
                val priceList = ArrayList<String>()
                priceList.add(activity.resources.getString(R.string.common_free_label))
                val arrPrice =
                        activity.resources.getStringArray(R.array.array_service_price)
                priceList.addAll(arrPrice)
                // Clearing first leaves the adapter holding only this list.
                adapter.clearInfo()
                adapter.addInfo(priceList)
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = adapter

                imgClose.setOnClickListener(BottomSheetCloseListener(dialog, 5))
                dialog.show()
            }
            DELETE -> {
                val pDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                pDialog.progressHelper.barColor =
                        ContextCompat.getColor(activity, R.color.green_loading_progress_color)
                pDialog.setTitleText(activity.resources.getString(R.string.delete_service_title))
                pDialog.setContentText(activity.resources.getString(R.string.delete_service_content))
                pDialog.setConfirmText(activity.resources.getString(R.string.submit))
                pDialog.setCancelText(activity.resources.getString(R.string.cancel))
                // Only the confirm button gets a listener here: ListenerDispatcher with code 4,
                // the activity and this dialog.
                pDialog.setConfirmClickListener(
                        ListenerDispatcher(
                                4,
                                activity,
                                pDialog
                        )
                )
                pDialog.show()
            }
            ANSWER_TYPE -> {
                val intent = Intent(activity, SetAnswerTypeActivity::class.java)
                // The current answerType goes under the key "question type", space included.
                intent.putExtra("question type", activity.answerType)
                activity.startActivityForResult(intent, CreateQaServiceActivity.REQUEST_CODE_SET_ANSWER_TYPE)
            }
            CATEGORY -> {
                val intent = Intent(activity, ServiceCategoryActivity::class.java)
                // position is added only when serviceCategory is non-null, holding its id;
                // otherwise the intent has no extras.
                activity.serviceCategory?.let { intent.putExtra("position", it.id) }
                activity.startActivityForResult(intent, CreateQaServiceActivity.REQUEST_CODE_SET_CATEGORY)
            }
            SWITCH_SHARE_LOCATION -> {
                // For a switch, the click arrives after the toggle, so this branch runs only when
                // the user has just turned it on: it reverts to off and shows a confirmation
                // dialog whose two handlers are LocationSwitchDialogHandler codes 0 and 1. Turning
                // it off does nothing more.
                if (activity.binding.switchShareLocation.isChecked) {
                    activity.binding.switchShareLocation.isChecked = false
                    GarvatoDialogController(activity).showDialogQaEnableShareLocation(
                        LocationSwitchDialogHandler(activity, 0),
                        LocationSwitchDialogHandler(activity, 1)
                    )
                }
            }
            else -> {
                // Every code outside 0 to 4 lands here and opens the terms screen with
                // term_policy_type set to term.
                val intent = Intent(activity, TermAndPrivacyActivity::class.java)
                intent.putExtra("term_policy_type", "term")
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The codes are private, so callers pass the raw numbers, for example 3 for the price sheet.
     */
    companion object {
        private const val PRICE = 3
        private const val DELETE = 0
        private const val ANSWER_TYPE = 2
        private const val CATEGORY = 1
        private const val SWITCH_SHARE_LOCATION = 4
    }
}
