/*
 * Lets the user pick a relationship status from a fixed list and save it to the profile. The
 * current status arrives as an int extra and marks one row of ProfileSelectItemAdapter as selected
 * in bindView. Tapping the save menu item turns the adapter's current selection into a single JSON
 * Patch replace on /relationshipStats and sends it through the user context. On success the same
 * patch is applied to the local Room store. The adapter field is created in bindView and read by
 * the save handler, so saving relies on bindView having run first.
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
import androidx.recyclerview.widget.RecyclerView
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
import unnamed.CaseDispatcher

class RelationshipSelectActivity : GarvatoActivityV2() {

    /**
     * Index into relationshipLabelIds of the status shown as selected; it defaults to 0, the
     * not_spec label, when no relationship_type extra is passed.
     */
    private var relationshipType: Int = 0
    var adapter: ProfileSelectItemAdapter? = null
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProfileSelectedBinding.inflate(layoutInflater) }

    /**
     * Each label's array index becomes the position stored in its row and is what
     * relationship_type is matched against, so a relationship_type of 3 selects
     * marital_status_married; reordering these ids changes which status a given number means.
     */
    private val relationshipLabelIds = intArrayOf(
        R.string.not_spec,
        R.string.marital_status_single,
        R.string.marital_status_in_relationship,
        R.string.marital_status_married,
        R.string.marital_status_divorced,
        R.string.marital_status_widowed
    )

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar
    override fun getLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is already set when the base class's onCreate
        // runs.
        relationshipType = intent.getIntExtra("relationship_type", 0)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.save_info_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_save -> {
                // The patch value is the adapter's current selection converted by ConvertHelper to
                // a position and sent as a string, so a position of 2 is sent as "2".
                val selectedList = arrayListOf(
                    JsonPatchModel(
                        "/relationshipStats",
                        JsonPatchType.REPLACE,
                        ConvertHelper.convertStringRelationShipToPos(adapter?.currentSelected).toString()
                    )
                )
                // The progress dialog is created here but only shown in onSubscribe, and whichever
                // of onNext or onError arrives dismisses it.
                val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                GarvaToApplication.getInstance().appContext.userContext.updateProfile(selectedList)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response> {
                        // Registers the subscription in the activity's shared disposable
                        // container, then shows a non-cancelable progress dialog so the user
                        // cannot back out while the request runs.
                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                            dialog.progressHelper.setBarColor(
                                ContextCompat.getColor(
                                    this@RelationshipSelectActivity,
                                    R.color.green_loading_progress_color
                                )
                            )
                            dialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                            dialog.setCancelable(false)
                            dialog.show()
                        }

                        override fun onError(e: Throwable) {
                            dialog.dismiss()
                            DialogHelper.showErrorDialog(this@RelationshipSelectActivity, e, null)
                        }

                        override fun onComplete() {}

                        override fun onNext(response: Response) {
                            dialog.dismiss()
                            // The same patch list is written to the local Room data only after the
                            // server call succeeds; if mRoomDbContext is null this step is
                            // skipped, but the success dialog still shows.
                            GarvaToApplication.getInstance().appContext.mRoomDbContext?.updateUserPrivate(
                                selectedList,
                                disposable
                            )
                            SweetAlertDialog(
                                this@RelationshipSelectActivity,
                                SweetAlertDialog.SUCCESS_TYPE
                            )
                                .setTitleText(resources.getString(R.string.success))
                                .setContentText(resources.getString(R.string.edit_profile_success))
                                .setConfirmClickListener(CaseDispatcher(this@RelationshipSelectActivity, 4))
                                .show()
                        }
                    })
                // The click is consumed as soon as the request starts, not when it finishes.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.edit_relationship)
    }

    override fun bindView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        adapter = ProfileSelectItemAdapter(this)
        binding.recyclerView.adapter = adapter
        val relationshipList = ArrayList<ProfileSelected>()

        // Builds one row per label with its index as position; only the row whose index equals
        // relationshipType is marked selected, so a value outside 0..5 leaves no row selected.
        relationshipLabelIds.forEachIndexed { i, id ->
            relationshipList.add(
                if (i == relationshipType) {
                    ProfileSelected(true, resources.getString(id), i)
                } else {
                    ProfileSelected(false, resources.getString(id), i)
                }
            )
        }

        adapter?.addInfo(relationshipList)
    }

    override fun attachObserver() {}
}
