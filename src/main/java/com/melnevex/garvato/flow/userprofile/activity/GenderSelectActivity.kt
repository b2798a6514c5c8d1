/*
 * Lets the user pick a gender from three fixed options and save it. bindView builds the option
 * list and marks the entry whose index matches the `gender_type` extra. Tapping save sends a JSON
 * Patch replace on `/gender` built from the adapter's current selection. A blocking progress
 * dialog shows while the request runs. On success, the same patch list is applied to the local
 * Room store, and a success dialog closes the screen when confirmed. On failure, an error dialog
 * is shown and the screen stays open.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityProfileSelectedBinding
import com.melnevex.garvato.flow.userprofile.adapter.ProfileSelectItemAdapter
import com.melnevex.garvato.flow.userprofile.model.ProfileSelected
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.LazyThreadSafetyMode

import okhttp3.Response

class GenderSelectActivity : GarvatoActivityV2() {
    var adapter: ProfileSelectItemAdapter? = null
    var genderType = 0
    /**
     * The array index doubles as the gender position: 0 is the unspecified entry, 1 is male and 2
     * is female.
     */
    private val genderOptions = intArrayOf(R.string.not_spec, R.string.male, R.string.female)

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProfileSelectedBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Defaults to 0, the unspecified entry, when the extra is missing.
        genderType = intent.getIntExtra("gender_type", 0)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_info_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is handled here; every other menu item falls through to the
        // superclass.
        if (item.itemId == R.id.item_save) {
            val list: MutableList<JsonPatchModel> = ArrayList()

            // The value is the adapter's current selection, converted by ConvertHelper and sent as
            // a string.
            list.add(
                JsonPatchModel(
                    "/gender",
                    JsonPatchType.REPLACE,
                    ConvertHelper.convertStrGenderTypeToPos(adapter?.currentSelected).toString()
                )
            )

            // progress dialog type
            val dialog = SweetAlertDialog(this, 5)
            GarvaToApplication.getInstance().appContext.userContext.updateProfile(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    // The dialog is shown as soon as the request is subscribed and cannot be
                    // cancelled, so the user has to wait for a result.
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        dialog.progressHelper.barColor =
                            ContextCompat.getColor(this@GenderSelectActivity,R.color.green_loading_progress_color)
                        dialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        dialog.setCancelable(false)
                        dialog.show()
                    }

                    override fun onNext(t: Response) {
                        dialog.dismiss()
                        // The local copy is updated only after the server accepts the change, and
                        // it reuses the exact patch list that was sent. The safe call skips this
                        // step when there is no Room context.
                        GarvaToApplication.getInstance()
                            .appContext.mRoomDbContext?.updateUserPrivate(list, disposable)
                        // success dialog type
                        SweetAlertDialog(this@GenderSelectActivity, 2)
                            .setTitleText(resources.getString(R.string.success))
                            .setContentText(resources.getString(R.string.edit_info_success))
                            .setConfirmClickListener { finish() }
                            .show()
                    }

                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        DialogHelper.showErrorDialog(this@GenderSelectActivity, e, null)
                    }

                    override fun onComplete() = Unit
                })
            // Returning true marks the save item as handled immediately; the result arrives later
            // through the observer.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.edit_gender)
    }

    override fun bindView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = ProfileSelectItemAdapter(this)
        binding.recyclerView.adapter = adapter

        val list: MutableList<ProfileSelected> = ArrayList()
        // Only the index equal to genderType is marked selected. For example, genderType 2 selects
        // the female entry, while a value outside 0..2 leaves all three unselected.
        for (postExam in genderOptions.indices) {
            if (postExam == genderType)
                list.add(
                    ProfileSelected(true, resources.getString(genderOptions[postExam]), postExam)
                )
            else list.add(
                ProfileSelected(false, resources.getString(genderOptions[postExam]), postExam)
            )
        }
        adapter?.addInfo(list)
    }

    override fun attachObserver() = Unit

}
