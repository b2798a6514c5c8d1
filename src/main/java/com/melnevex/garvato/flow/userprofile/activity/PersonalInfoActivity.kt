/*
 * Shows a user's short profile summary, letting the signed-in owner edit and save it while anyone
 * else only reads it. onCreate reads the passed user and sets the ownership flag before the base
 * onCreate runs, so the action bar title, options menu and bindView can all branch on it. The
 * counter listener keeps overLimit in step with the 500-character limit. Saving sends a JSON Patch
 * replace of /summary, mirrors it into the local database on success and returns the new text as
 * the activity result.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import androidx.core.content.ContextCompat

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.EditTextCounter
import com.melnevex.garvato.databinding.ActivityEditProfileTextBinding
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.Response

class PersonalInfoActivity : GarvatoActivityV2() {

    /**
     * True only when the passed user's id equals the active user's id; with no user extra it stays
     * false, giving read-only mode.
     */
    private var isOwner = false
    /**
     * Raised and cleared by the counter listener; while true the save action shows a toast instead
     * of sending anything.
     */
    private var overLimit = false
    val binding: ActivityEditProfileTextBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityEditProfileTextBinding.inflate(layoutInflater) }

    private var user: UserModel? = null

    override fun attachObserver() {
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun getLayout(): View {
        return binding.root
    }

    /**
     * Only the limit callbacks change state here; empty-text and text-change events are ignored.
     */
    private val editTextCounterListener = object : EditTextCounter.EditTextCounterListener {
        override fun onOverLimitText(s: Editable) {
            overLimit = true
        }

        override fun onTextInLength(s: Editable) {
            overLimit = false
        }

        override fun onTouchOutsideEditText(v: View) {
            UIHelper.hideSoftKeyboard(this@PersonalInfoActivity, v)
        }

        override fun onEmptyText(s: Editable) {

        }

        override fun onTextChange(s: CharSequence) {

        }
    }


    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Owners see the edit title, everyone else the read-only one.
        binding.toolbarView.txtTitleToolbar.text = if (isOwner) resources.getString(R.string.edit_little_story) else resources.getString(R.string.little_story)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        user = intent.getParcelableExtra("user_model")
        user?.let {
            isOwner = it.userId == GarvaToApplication.activeUser.getUser()?.userId
        }
        // Ownership must be known before the base class starts building the screen, so it is
        // computed first.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only owners get the save item, so the item_save branch below is reachable only in edit
        // mode.
        if (isOwner) {
            menuInflater.inflate(R.menu.save_info_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_save) {
            if (!overLimit) {
                val listOfJsonPatch = ArrayList<JsonPatchModel>()
                val summary = binding.edtEdit.getText()
                // One entry is sent, for example replace at /summary with the current edit text as
                // the value.
                listOfJsonPatch.add(JsonPatchModel("/summary", JsonPatchType.REPLACE, summary))
                val dialog = SweetAlertDialog(this@PersonalInfoActivity, SweetAlertDialog.PROGRESS_TYPE)
                // The request runs on the io scheduler and its callbacks run on the main thread.
                // The subscription is added to disposable in onSubscribe so it can be cleared
                // together with the screen's other work.
                GarvaToApplication.getInstance().appContext.userContext.updateProfile(listOfJsonPatch)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Response> {
                            override fun onSubscribe(d: Disposable) {
                                disposable.add(d)
                                dialog.progressHelper.barColor = ContextCompat.getColor(this@PersonalInfoActivity, R.color.green_loading_progress_color)
                                dialog.titleText = resources.getString(R.string.txt_wait_a_sec)
                                // The progress dialog cannot be dismissed by the user; only onNext
                                // or onError closes it.
                                dialog.setCancelable(false)
                                dialog.show()
                            }

                            override fun onError(e: Throwable) {
                                dialog.dismiss()
                                DialogHelper.showErrorDialog(this@PersonalInfoActivity, e, null)
                            }

                            override fun onComplete() {

                            }

                            override fun onNext(response: Response) {
                                dialog.dismiss()
                                // The same patch list is applied to the local database so the
                                // stored profile matches what was sent. If mRoomDbContext is null,
                                // this step is skipped.
                                GarvaToApplication.getInstance().appContext.mRoomDbContext?.updateUserPrivate(listOfJsonPatch, disposable)

                                val mSweetDialog = SweetAlertDialog(this@PersonalInfoActivity, SweetAlertDialog.SUCCESS_TYPE)
                                mSweetDialog.titleText = resources.getString(R.string.success)
                                mSweetDialog.contentText = resources.getString(R.string.edit_my_little_story_success)
                                mSweetDialog.setConfirmClickListener { it.dismissWithAnimation() }
                                mSweetDialog.show()

                                // The activity is not finished here, so RESULT_OK with the text
                                // under ABOUT_ME reaches the caller only when the user leaves the
                                // screen.
                                val intent = Intent()
                                intent.putExtra("ABOUT_ME", binding.edtEdit.getText())
                                setResult(RESULT_OK, intent)
                            }
                        })
            } else {
                Toast.makeText(this, resources.getString(R.string.text_over_limit), Toast.LENGTH_LONG).show()
            }


            // The save item counts as handled whether or not the text was sent.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun bindView() {
        binding.edtEdit.setEditTextCounterListener(editTextCounterListener)
        if (isOwner) {
            // The owner's field is prefilled from the active user's stored summary, not from the
            // passed user.
            val aboutMe = GarvaToApplication.activeUser.getUser()?.summary
            binding.edtEdit.setTextLimit(500)
            aboutMe?.let {
                if (DetectHtmlHelper.isHtml(aboutMe)) {
                    // From API 24 the flag-taking fromHtml is used; older devices fall back to the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.edtEdit.setText(Html.fromHtml(aboutMe, Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        binding.edtEdit.setText(Html.fromHtml(aboutMe))
                    }
                } else {
                    binding.edtEdit.setText(aboutMe)
                }
            }

            binding.txtTextLimitWarning.text = getString(R.string.maximum_number_of_character_is) + " 500 " + getString(R.string.letters)
            binding.txtTextLimitWarning.visibility = View.VISIBLE

        } else {
            // Read-only mode hides the editor and shows the summary as text, or the empty
            // placeholder when there is none.
            binding.txtDetail.visibility = View.VISIBLE
            binding.edtEdit.visibility = View.GONE
            user?.let {
                val summary = it.summary
                // isEmpty is true for null as well, so the !! below is reached only with a
                // non-empty summary.
                if (TextUtils.isEmpty(summary))
                    binding.txtEmptyAbout.visibility = View.VISIBLE
                else {
                    binding.txtEmptyAbout.visibility = View.GONE
                    DetectHtmlHelper.setTextSupportHtml(binding.txtDetail, summary!!)
                }
            }

        }
    }
}
