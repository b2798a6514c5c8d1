/*
 * Lets the user edit one profile text field. The field is chosen by the profile_menu_type extra:
 * display name, signature, little story, full name, email or phone. bindView sets up the
 * counter-backed input for that field. For email, and for a provider's phone, it also fetches the
 * contact record and builds a verification-status description, whose support phrase opens a chat
 * with support. onCreateOptionsMenu adds the save item for every field except email and a
 * provider's phone; for a provider's phone the contact callback adds it only on a reject status, a
 * no-data status or a 404. Saving checks the overLimit and emptyText flags kept by the counter
 * listener, then either sends JSON patch operations through updateProfile or, for a provider's
 * phone, posts a contact record through saveUserContact. Every request subscribes on the io
 * scheduler, delivers on the main thread and is added to the activity's disposable.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.androidnetworking.error.ANError
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.EditTextCounter
import com.melnevex.garvato.databinding.ActivityEditProfileTextBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.userprofile.model.EditProfileContact
import com.melnevex.garvato.flow.userprofile.model.EditProfileHeader
import com.melnevex.garvato.flow.userprofile.model.EditSecretInfo
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import com.melnevex.garvato.services.model.enums.VerifyPhoneStatus
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern
import okhttp3.Response
import unnamed.AppHelpers
import unnamed.ClickRouter
import unnamed.EditProfileResultClickListener

open class EditProfileTextActivity : GarvatoActivityV2() {

    /**
     * Set to true by the counter listener when the text passes the limit, and cleared when it is
     * back in range. While true, the save action only shows the over-limit toast. An empty-text
     * callback leaves this flag unchanged.
     */
    private var overLimit = false
    /**
     * Updated by the counter listener. While true, an empty display name is refused with a toast.
     */
    private var emptyText = false
    /**
     * Kept from onCreateOptionsMenu so the contact callbacks in bindView can inflate the save item
     * later, once the server has returned the phone status.
     */
    private var menu: Menu? = null
    /**
     * Holds the profile_menu_type extra and is compared with enum toString() values. It selects
     * the limit, description, toolbar title, menu and patch path. A value that matches none of
     * them gets the 50-character limit and the save item, but saving sends no patch.
     */
    var profileMenuType: String? = null
    /**
     * Initial field content from the edit_text extra; it is null when the extra is absent.
     */
    private var text: String? = ""
    /**
     * Last-edit time from the date extra, used only in the display-name description.
     */
    private var date: Date? = null
    /**
     * False until bindView reads it from the active user. It decides whether the phone edit asks
     * the server for the number's verification status, and whether saving a phone posts a contact
     * record instead of a patch.
     */
    private var isProvider: Boolean = false
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEditProfileTextBinding.inflate(layoutInflater) }
    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    /**
     * One overlay instance shared by saveUserContact and
     * EditProfileTextActivityVerifyEmailListener. Each shows it when its request starts and
     * dismisses it on success or on error.
     */
    val loading = LottieFullScreenLoading.newInstance(false)

    /**
     * Sets up the input, description and limit warning for the current field. The little-story
     * block runs after the generic setText, so it replaces both the 50-character limit and the
     * plain text set earlier.
     */
    override fun bindView() {
        val user = GarvaToApplication.activeUser.getUser()
        // A missing user counts as not a provider.
        isProvider = user?.isProvider ?: false

        binding.txtSendVerifyEmail.setOnClickListener(ClickRouter(this, 1))
        binding.edtEdit.setEditTextCounterListener(textCounterListener)
        when {
            profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_PHONE.toString() -> {
                // The limit is 12 characters in the VI store and 10 elsewhere. The save path
                // checks the length again, against a threshold of 9 or 10.
                val limit = if (SharedPrefUtils.getCurrentStore(this) == AdLanguage.VI.toString()) 12 else 10
                binding.edtEdit.setTextLimit(limit)
                binding.edtEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
            }
            else -> {
                // Every other field, email included, starts at 50 characters.
                binding.edtEdit.setTextLimit(50)
                showTextLimitWarning(50)
            }
        }

        // Phone and email show the incoming text unchanged; the little-story block below may
        // replace it.
        binding.edtEdit.setText(text)

        if (profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_LITTLE_STORY.toString()) {
            binding.edtEdit.setTextLimit(500)
            showTextLimitWarning(500)

            text?.let {
                // A stored story may be HTML, so it is rendered to styled text rather than shown
                // as tags. FROM_HTML_MODE_LEGACY exists only from API 24, so older devices take
                // the one-argument call.
                if (DetectHtmlHelper.isHtml(it)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.edtEdit.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
                    }else
                        binding.edtEdit.setText(Html.fromHtml(text))
                } else {
                    binding.edtEdit.setText(text)
                }
            }
        }

        // The display-name description always includes the support phrase. A last-edit line is
        // added only when a date was passed.
        if (profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_DISPLAY_NAME.toString()) {
            var s = ""
            if (date != null)
                s = DateTimeHelper.getDateInFormat(date!!, "dd/MM/YYYY HH:mm")


            val sContact = getString(R.string.contact_support)
            val str = if (date != null)
                "${getString(R.string.edit_display_name_description)} $sContact\n\n${getString(R.string.you_last_edit)} $s"
            else
                "${getString(R.string.edit_display_name_description)} $sContact"

            showDescription(str, sContact)

        } else if (profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_EMAIL.toString()) {
            // The email field is disabled and the keyboard hidden. Only the description changes,
            // according to the verification status the server returns.
            binding.edtEdit.setEnable(false)
            UIHelper.hideSoftKeyboard(this)

            val sContact = getString(R.string.contact_support)

            var str = ""
            requestContact(object : RequestContactListener {
                override fun onRequestError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@EditProfileTextActivity, e, null)
                }

                override fun onRequestFinish(contactModel: UserContactModel) {
                    // A null status becomes 0. VERIFIED and BYPASS both count as verified and hide
                    // the send-verification text. REJECT and every other value keep that text
                    // visible, and REJECT also adds the server's remark when it is not blank.
                    val status = contactModel.emailStatus ?: 0
                    val isVerified = status == VerifyEmailStatus.VERIFIED.value || status == VerifyEmailStatus.BYPASS.value

                    if (isVerified) {
                        val sVerifyStatus = getString(R.string.verify_status)
                        val sSuccessStatus = getString(R.string.verify_data_success)
                        val s = getString(R.string.edit_email_description)
                        val sContactSupport = getString(R.string.contact_support)

                        str = "$sVerifyStatus $sSuccessStatus\n\n$s $sContactSupport"
                        binding.txtSendVerifyEmail.visibility = View.GONE
                        showDescription(str, sContact)
                    } else if (status == VerifyEmailStatus.REJECT.value) {
                        if (contactModel.emailRemark.isNullOrBlank()) {
                            val sVerifyStatus = getString(R.string.verify_status)
                            val sNotConfirmStatus = getString(R.string.verify_data_reject)
                            val s = getString(R.string.edit_email_description)
                            val sContactSupport = getString(R.string.contact_support)

                            str = "$sVerifyStatus $sNotConfirmStatus\n\n$s $sContactSupport"

                        } else {
                            val sVerifyStatus = getString(R.string.verify_status)
                            val sNotConfirmStatus = getString(R.string.verify_data_reject)
                            val sFailStatus = getString(R.string.verify_fail_reason)
                            val s = getString(R.string.edit_email_description)
                            val sContactSupport = getString(R.string.contact_support)

                            str = "$sVerifyStatus $sNotConfirmStatus\n$sFailStatus ${contactModel.emailRemark}\n\n$s $sContactSupport"
                        }
                        binding.txtSendVerifyEmail.visibility = View.VISIBLE
                        showDescription(str, sContact)
                    } else {
                        val sVerifyStatus = getString(R.string.verify_status)
                        val sNotConfirmStatus = getString(R.string.unconfirmed_verify)
                        val s = getString(R.string.edit_email_description)
                        val sContactSupport = getString(R.string.contact_support)

                        str = "$sVerifyStatus $sNotConfirmStatus\n\n$s $sContactSupport"

                        binding.txtSendVerifyEmail.visibility = View.VISIBLE
                        showDescription(str, sContact)
                    }
                }

            })
        } else if (profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_PHONE.toString()) {
            // Only a provider's phone is checked against the server. For other users, the save
            // item comes from onCreateOptionsMenu and no description is shown.
            UIHelper.hideSoftKeyboard(this)

            if (isProvider) {
                val sContact = getString(R.string.contact_support)
                requestContact(object : RequestContactListener {
                    override fun onRequestError(e: Throwable) {
                        // Only a 404 enables saving, and its description has no support link. Any
                        // other error leaves the screen without a save item or a description.
                        if (e is ANError && e.errorCode == 404) {
                            menuInflater.inflate(R.menu.save_info_menu, menu)
                            val str = "${getString(R.string.edit_phone_number_before_save_description)}"
                            showDescription(str, "")
                        }
                    }

                    override fun onRequestFinish(contactModel: UserContactModel) {
                        // A null status becomes 0. VERIFIED and PENDING lock the field and add no
                        // save item. REJECT adds the save item and shows the remark if there is
                        // one. NO_DATA adds the save item without a description. Any other value
                        // changes nothing.
                        val status = contactModel.mobileNumberStatus ?: 0
                        val sContactSupport = getString(R.string.contact_support)
                        when {
                            status == VerifyPhoneStatus.VERIFIED.value -> {
                                binding.edtEdit.setEnable(false)
                                val sVerifyStatus = getString(R.string.verify_status)
                                val sSuccessStatus = getString(R.string.verify_data_success)
                                val s = getString(R.string.edit_phone_number_description)

                                val str = "$sVerifyStatus $sSuccessStatus\n\n$s $sContactSupport"
                                showDescription(str, sContact)

                            }
                            status == VerifyPhoneStatus.PENDING.value -> {
                                binding.edtEdit.setEnable(false)
                                val sVerifyStatus = getString(R.string.verify_status)
                                val sNotConfirmStatus = getString(R.string.wait_for_team_verify_data)
                                val s = getString(R.string.edit_phone_number_description)

                                val str = "$sVerifyStatus $sNotConfirmStatus\n\n$s $sContactSupport"

                                showDescription(str, sContact)
                            }
                            status == VerifyPhoneStatus.REJECT.value -> {
                                var str = ""
                                if (contactModel.mobileNumberRemark.isNullOrBlank()) {
                                    val sVerifyStatus = getString(R.string.verify_status)
                                    val sNotConfirmStatus = getString(R.string.verify_data_fail)
                                    val s = getString(R.string.edit_phone_number_reject_description)

                                    str = "$sVerifyStatus $sNotConfirmStatus\n\n$s  $sContactSupport"

                                } else {
                                    val sVerifyStatus = getString(R.string.verify_status)
                                    val sNotConfirmStatus = getString(R.string.verify_data_reject)
                                    val sFailStatus = getString(R.string.verify_fail_reason)
                                    val s = getString(R.string.edit_phone_number_reject_description)
                                    str = "$sVerifyStatus $sNotConfirmStatus\n$sFailStatus ${contactModel.mobileNumberRemark}\n\n$s  $sContactSupport"
                                }
                                // The save item is inflated into the menu stored by
                                // onCreateOptionsMenu, which left it out for providers.
                                menuInflater.inflate(R.menu.save_info_menu, menu)
                                showDescription(str, sContact)
                            }
                            status == VerifyPhoneStatus.NO_DATA.value ->{
                                menuInflater.inflate(R.menu.save_info_menu, menu)
                            }
                            else -> { }
                        }
                    }
                })
            }
        }

        // showTextLimitWarning sets the warning text for every non-phone field, but only these
        // three fields make it visible.
        if ((profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_SIGNATURE.toString())
                || (profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_LITTLE_STORY.toString())
                || (profileMenuType == EditSecretInfo.EditSecretInfoAction.FULL_NAME.toString()))
            binding.txtTextLimitWarning.visibility = View.VISIBLE
    }

    /**
     * Keeps overLimit and emptyText in step with the EditTextCounter callbacks; the save action
     * reads these flags for its limit and empty checks.
     */
    private val textCounterListener = object : EditTextCounter.EditTextCounterListener {
        override fun onTextChange(s: CharSequence) {

        }

        override fun onTextInLength(s: Editable) {
            overLimit = false
            emptyText = false
        }

        override fun onOverLimitText(s: Editable) {
            overLimit = true
            emptyText = false
        }

        // Only emptyText changes here, so overLimit keeps its previous value.
        override fun onEmptyText(s: Editable) {
            emptyText = true
        }

        override fun onTouchOutsideEditText(view: View) {
            UIHelper.hideSoftKeyboard(this@EditProfileTextActivity, view)
        }

    }

    /**
     * Fetches the user's contact record and passes each emitted model, or the error, to the
     * listener on the main thread. Completion is ignored.
     */
    fun requestContact(listener: RequestContactListener) {
        GarvaToApplication.instance.appContext.userContext.userContact
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserContactModel> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(userContactModel: UserContactModel) {
                        listener.onRequestFinish(userContactModel)
                    }

                    override fun onError(e: Throwable) {
                        listener.onRequestError(e)
                    }
                })
    }

    /**
     * Callback for requestContact. bindView supplies one for the email field and one for a
     * provider's phone.
     */
    interface RequestContactListener {
        fun onRequestFinish(contactModel: UserContactModel)

        fun onRequestError(e: Throwable)
    }

    /**
     * Shows str in the description view and turns the first occurrence of substr into an
     * underlined link that calls requestUserSupport. For example, with substr "contact support" at
     * the end of str, only those characters are clickable. LinkMovementMethod is what lets the
     * span receive taps, and the transparent highlight keeps the pressed link from being tinted.
     */
    fun showDescription(str: String, substr: String) {
        val ss = SpannableString(str)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                requestUserSupport()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        ss.setSpan(clickableSpan, str.indexOf(substr), str.indexOf(substr) + substr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.descriptionView.visibility = View.VISIBLE
        binding.txtDescription.text = ss
        binding.txtDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.txtDescription.highlightColor = Color.TRANSPARENT
    }

    /**
     * Only sets the warning text, e.g. the limit 500 placed between the two resource strings.
     * bindView decides whether the warning is visible.
     */
    fun showTextLimitWarning(limit: Int) {
        val text = "${getString(R.string.maximum_number_of_character_is)} $limit ${getString(R.string.letters)}"
        binding.txtTextLimitWarning.text = text
    }

    /**
     * Does nothing unless AppHelpers.isLoggedIn returns true. Otherwise it fetches the support
     * user behind a non-cancellable progress dialog. It then opens ChatActivity with that model
     * under user_model and its id under user_id.
     */
    private fun requestUserSupport() {
        if (AppHelpers.isLoggedIn(GarvaToApplication)) {
            val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)

            GarvaToApplication.instance.appContext.userContext.userSupport
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<UserSupportModel> {

                        override fun onComplete() {

                        }

                        // The dialog is set up and shown on subscribe, before any result can
                        // dismiss it.
                        override fun onSubscribe(d: Disposable) {
                            dialog.progressHelper.barColor = ContextCompat.getColor(this@EditProfileTextActivity, R.color.green_loading_progress_color)
                            dialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                            dialog.setCancelable(false)
                            dialog.show()
                            disposable.add(d)
                        }

                        override fun onNext(userModel: UserSupportModel) {
                            dialog.dismiss()
                            val intent = Intent(this@EditProfileTextActivity, ChatActivity::class.java)
                            intent.putExtra("user_model", userModel)
                            intent.putExtra("user_id", userModel.userId)
                            startActivity(intent)
                        }

                        // The dialog is dismissed before the error dialog appears, so the two
                        // never overlap.
                        override fun onError(e: Throwable) {
                            dialog.dismiss()
                            DialogHelper.showErrorDialog(this@EditProfileTextActivity, e, null)
                        }
                    })
        }
    }

    /**
     * Hides the keyboard, then lets the default back handling close the screen.
     */
    override fun onBackPressed() {
        UIHelper.hideSoftKeyboard(this)
        super.onBackPressed()
    }

    /**
     * The extras are read before super.onCreate, so any setup the base class runs from it already
     * sees the field type, text and date. date is null when that extra is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        text = intent.getStringExtra("edit_text")
        profileMenuType = intent.getStringExtra("profile_menu_type")
        date = intent.getSerializableExtra("date") as Date?
        super.onCreate(savedInstanceState)
    }

    /**
     * Stores the menu so the phone callbacks can inflate into it later. Email never gets the save
     * item here, phone gets it only for non-providers, and every other field always gets it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        this.menu = menu

        if((profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_EMAIL.toString())
                || (profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_PHONE.toString())){
            if(profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_PHONE.toString() && !isProvider){
                menuInflater.inflate(R.menu.save_info_menu, menu)
            }
        }else{
            inflater.inflate(R.menu.save_info_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The checks run in order: over the limit first, then empty text for the display name
        // only. Either one shows a toast and saves nothing. Signature and little story can
        // therefore be saved empty.
        if (item.itemId == R.id.item_save) {

            if (overLimit) {
                Toast.makeText(this, resources.getString(R.string.text_over_limit), Toast.LENGTH_LONG).show()
            } else if (emptyText && profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_DISPLAY_NAME.toString()) {
                Toast.makeText(this, resources.getString(R.string.please_fill_all_data), Toast.LENGTH_LONG).show()
            } else {
                val jsonPatchList = ArrayList<JsonPatchModel>()
                // A null text is saved as an empty string.
                val value = binding.edtEdit.getText() ?: ""
                if (profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_DISPLAY_NAME.toString()) {
                    // Each field maps to one patch path. The full-name field can map to two paths,
                    // and a provider's phone maps to none.
                    jsonPatchList.add(JsonPatchModel("/nickname", JsonPatchType.REPLACE, value))
                }
                else if (profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_SIGNATURE.toString()){
                    jsonPatchList.add(JsonPatchModel("/signature", JsonPatchType.REPLACE, value))

                }else if(profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_LITTLE_STORY.toString()){
                    jsonPatchList.add(JsonPatchModel("/summary", JsonPatchType.REPLACE, value))

                }
                else if (profileMenuType == EditSecretInfo.EditSecretInfoAction.FULL_NAME.toString()) {
                    // Trim leading and trailing whitespace
                    var startIndex = 0
                    var startFound = false
                    var endIndex = value.length - 1

                    // The loop first moves startIndex past characters up to ' ', which covers
                    // spaces and control characters. It then moves endIndex back the same way.
                    // While one end is being scanned, both reads use that end's index. For "  Ann
                    // Lee  " it stops with startIndex 2 and endIndex 8.
                    while (startIndex <= endIndex) {
                        val startChar = value[if (!startFound) startIndex else endIndex]
                        val endChar = value[if (!startFound) startIndex else endIndex]
                        val isStartWhiteSpace = startChar <= ' '
                        val isEndWhiteSpace = endChar <= ' '

                        if (!startFound) {
                            if(!isStartWhiteSpace) {
                                startFound = true
                            }else{
                                startIndex++
                            }
                        } else {
                            if(!isEndWhiteSpace) {
                                break
                            }else{
                                endIndex--
                            }

                        }
                    }

                    // For text that is all whitespace, startIndex ends at the length and endIndex
                    // at length - 1. The name is then empty and no operation is added.
                    val name = value.subSequence(startIndex, endIndex + 1).toString()

                    var lastname = ""
                    var firstname = ""

                    // Only the first space splits the name. "Ann Lee" gives firstname "Ann" and
                    // lastname "Lee". "Ann Van Lee" gives lastname "Van Lee", and "Ann  Lee" gives
                    // " Lee". A single word sends only a firstname operation.
                    if (!TextUtils.isEmpty(name)) {
                        if(name.contains(" ")) {
                            firstname = name.substring(0, name.indexOf(" "))
                            var lastnameIndex = name.indexOf(" ") + 1
                            if (lastnameIndex <= (name.length - 1)) {
                                lastname = name.substring(lastnameIndex)
                            }
                        }else{
                            firstname = name
                        }
                        if(!TextUtils.isEmpty(firstname)) {
                            jsonPatchList.add(JsonPatchModel("/firstname", JsonPatchType.REPLACE, firstname))
                        }
                        if(!TextUtils.isEmpty(lastname)) {
                            jsonPatchList.add(JsonPatchModel("/lastname", JsonPatchType.REPLACE, lastname))
                        }
                    }
                } else if (profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_EMAIL.toString()) {
                    val pattern: Pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",
                            Pattern.CASE_INSENSITIVE)

                    if (pattern.matcher(value).matches()) {
                        jsonPatchList.add(JsonPatchModel("/email", JsonPatchType.REPLACE, value))
                    } else {
                        Toast.makeText(this, resources.getString(R.string.email_is_wrong_format), Toast.LENGTH_LONG).show()
                        return true
                    }
                } else if (profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_PHONE.toString()) {
                    // The number is refused when it is longer than 9 characters in the VI store,
                    // or longer than 10 elsewhere. "0912345678" (10 characters) passes elsewhere
                    // but is refused in the VI store.
                    val threshold = if(SharedPrefUtils.getCurrentStore(this) == AdLanguage.VI.toString()) 9 else 10
                    if (value.length > threshold) {
                        Toast.makeText(this, resources.getString(R.string.phone_number_is_less_than_10), Toast.LENGTH_LONG).show()
                        return true
                    }else{
                        // Anything toLongOrNull cannot parse stops the save with the input-error
                        // toast, including empty text. The number is
                        // only used for this check; the typed text, leading zeros included, is
                        // what gets saved.
                        val number = value.toLongOrNull()
                        if(number == null){
                            Toast.makeText(this, resources.getString(R.string.txt_phone_number_input_error), Toast.LENGTH_LONG).show()
                            return true
                        }
                    }

                    // A provider's number goes to saveUserContact as a contact record together
                    // with the account email, not as a patch. jsonPatchList stays empty, so the
                    // update request below is skipped.
                    if(isProvider){
                        val userModel = UserContactModel()
                        userModel.mobileNumber = value.toString()
                        // The cached private model supplies the email. When it is null, the
                        // private profile is fetched first, and saveUserContact runs from that
                        // fetch's callback.
                        val email = GarvaToApplication.activeUser.userPrivateModel?.email
                        if(email != null){
                            userModel.email = email
                            saveUserContact(userModel)
                        }
                        else {
                            GarvaToApplication.instance.appContext.userContext.userPrivateProfile
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<UserPrivateModel> {
                                        override fun onComplete() {

                                        }

                                        override fun onSubscribe(d: Disposable) {
                                            disposable.add(d)
                                        }

                                        override fun onNext(userPrivateModel: UserPrivateModel) {
                                            userModel.email = userPrivateModel.email
                                            saveUserContact(userModel)
                                        }

                                        override fun onError(e: Throwable) {
                                            DialogHelper.showErrorDialog(this@EditProfileTextActivity, e, null)
                                        }

                                    })
                        }
                    }else {
                        jsonPatchList.add(JsonPatchModel("/mobilePhoneNumber", JsonPatchType.REPLACE, value))
                    }
                }

                // Nothing is sent when no operation was added, as with an all-whitespace full name
                // or a provider's phone.
                if (jsonPatchList.size > 0) {
                    val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)

                    GarvaToApplication.instance.appContext.userContext.updateProfile(jsonPatchList)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Response> {
                                override fun onComplete() {

                                }

                                // The subscription is registered and the progress dialog shown
                                // before the request can finish.
                                override fun onSubscribe(d: Disposable) {
                                    disposable.add(d)
                                    dialog.progressHelper.barColor = ContextCompat.getColor(this@EditProfileTextActivity, R.color.green_loading_progress_color)
                                    dialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                                    dialog.setCancelable(false)
                                    dialog.show()
                                }

                                override fun onNext(response: Response) {
                                    dialog.dismiss()
                                    // On success the same operations are applied to the local
                                    // database when its context exists. The success dialog's
                                    // listener gets 1 here, and 0 in saveUserContact.
                                    GarvaToApplication.instance.appContext.mRoomDbContext?.updateUserPrivate(jsonPatchList, disposable)
                                    SweetAlertDialog(this@EditProfileTextActivity, SweetAlertDialog.SUCCESS_TYPE)
                                            .setTitleText(resources.getString(R.string.success))
                                            .setContentText(resources.getString(R.string.edit_profile_success))
                                            .setConfirmClickListener(EditProfileResultClickListener(this@EditProfileTextActivity, 1))
                                            .show()
                                }

                                override fun onError(e: Throwable) {
                                    dialog.dismiss()
                                    // Only a 400 on a display-name edit shows the name-change
                                    // delay dialog. Every other failure gets the generic error
                                    // dialog.
                                    if (e is ANError) {

                                        if (e.response?.code == 400 && profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_DISPLAY_NAME.toString()) {
                                            GarvatoDialogController(this@EditProfileTextActivity).showNameChangeDelayDialog()
                                        } else
                                            DialogHelper.showErrorDialog(this@EditProfileTextActivity, e, null)
                                    } else
                                        DialogHelper.showErrorDialog(this@EditProfileTextActivity, e, null)
                                }
                            })
                }
            }

            // The save item is always reported as handled, whether or not anything was sent.
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Posts the contact record behind the shared loading overlay and shows the success dialog.
     * Unlike the patch path, it does not update the local database.
     */
    fun saveUserContact(model: UserContactModel){
        GarvaToApplication.instance.appContext.userContext.addUserContact(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        // The overlay is shown with the tag "Save contact" and is dismissed on
                        // either result.
                        loading.show(supportFragmentManager, "Save contact")
                        disposable.add(d)
                    }

                    override fun onNext(response: Response) {
                        loading.dismiss()
                        SweetAlertDialog(this@EditProfileTextActivity, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(resources.getString(R.string.success))
                                .setContentText(resources.getString(R.string.edit_profile_success))
                                .setConfirmClickListener(EditProfileResultClickListener(this@EditProfileTextActivity, 0))
                                .show()
                    }

                    override fun onError(e: Throwable) {
                        loading.dismiss()
                        DialogHelper.showErrorDialog(this@EditProfileTextActivity, e, null)
                    }
                })
    }

    /**
     * Enables the up arrow and sets the custom toolbar title by field. A type that matches none of
     * them leaves the title unchanged.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        when {
            profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_DISPLAY_NAME.toString() -> binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.edit_display_name)
            profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_SIGNATURE.toString() -> binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.edit_about_me)
            profileMenuType == EditProfileHeader.EditProfileHeaderAction.EDIT_LITTLE_STORY.toString() -> binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.edit_little_story)
            profileMenuType == EditSecretInfo.EditSecretInfoAction.FULL_NAME.toString() -> binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.edit_full_name)
            profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_EMAIL.toString() -> binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.edit_email)
            profileMenuType == EditProfileContact.EditProfileContactAction.EDIT_PHONE.toString() -> binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.edit_phone)
        }
    }

    override fun attachObserver() {

    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
