/*
 * Lets a user view or edit a profile. The intent chooses the user and the mode, and bindView
 * builds the adapter-backed list and starts loading. View-model results come back through
 * observers into onRequestUserProfileFinish and onRequestUserPrivateFinish, which fill the header
 * and personal-info rows. Each edit goes back to the server as a single JSON Patch replace through
 * viewModel.updateProfile. The date and time pickers share the year-to-minute fields, so a date
 * and a time chosen separately combine into one birth instant. A full-screen Lottie loader covers
 * loading and uploads, while a separate SweetAlert progress dialog is shown and hidden on demand.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityProfileEditBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.showToast
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.userprofile.activity.resultactivities.EditContactActivityResult
import com.melnevex.garvato.flow.userprofile.activity.resultactivities.EditDisPlayNameActivityResult
import com.melnevex.garvato.flow.userprofile.activity.resultactivities.EditFullNameActivityResult
import com.melnevex.garvato.flow.userprofile.activity.resultactivities.EditLittleStoryActivityResult
import com.melnevex.garvato.flow.userprofile.activity.resultactivities.EditPlaceOfBirthActivityResult
import com.melnevex.garvato.flow.userprofile.activity.resultactivities.EditSignatureActivityResult
import com.melnevex.garvato.flow.userprofile.activity.resultactivities.EditSkillActivityResult
import com.melnevex.garvato.flow.userprofile.adapter.MyProfileEditAdapter
import com.melnevex.garvato.flow.userprofile.model.EditProfileHeader
import com.melnevex.garvato.flow.userprofile.model.EditSecretInfo
import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.models.request.UpdateProfileRequest
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.melnevex.garvato.services.model.enums.MenuProfileType
import com.melnevex.garvato.services.model.enums.ZodiacType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ImageCropper
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.Date
import java.io.File
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.ProfileEditCallback
import unnamed.ProfileEditViewModelCallback

/**
 * The activity implements both picker callbacks itself, so onDateSet and onTimeSet can merge their
 * parts through shared fields.
 */
@Suppress("SameParameterValue")
@SuppressLint("NotifyDataSetChanged")
class ProfileEditActivity : GarvatoActivityV2(), TimePickerDialog.OnTimeSetListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * Inflated on first access; the NONE lazy mode assumes access from the main thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileEditBinding.inflate(layoutInflater)
    }
    val viewModel: EditProfileViewModel by viewModel()
    /**
     * One shared full-screen loader is used for profile loading and uploads. It is dismissed with
     * state loss allowed, so a result that arrives after onSaveInstanceState does not throw.
     */
    private val editLoadingDialog = LottieFullScreenLoading.newInstance(false)

    private var photoPicker: PhotoPickerCompat? = null
    /**
     * Holds the last dialog shown by showProgressSweetDialog, so hideProgressSweetDialog can
     * dismiss it.
     */
    private var progressDialog: SweetAlertDialog? = null
    val imageCropper: ImageCropper = ImageCropper()

    private var previewOnly: Boolean = false
    private var enableEdit: Boolean = false
    private var userId: Int = 0
    private var showOnlyPrivateInfo: Boolean = false
    /**
     * Date and time parts from the pickers, where -1 means not yet picked in this activity.
     * onDateSet and onTimeSet check these to combine a date and a time chosen separately.
     */
    private var year = -1
    private var month = -1
    private var day = -1
    private var hour = -1
    private var minute = -1
    /**
     * Last formatted birth date sent as the /dateOfBirth value.
     */
    private var serverDate: String? = null
    /**
     * Public so ProfileActionSelectBirthDayOfWeekListener can store the picked weekday before
     * updateBirthDayOfWeek sends it.
     */
    var dayOfWeek: String? = null
    /**
     * Null until bindView runs; the listener classes reach it through this property and guard it
     * with safe calls.
     */
    var adapter: MyProfileEditAdapter? = null
    private var faceImages: MutableList<String>? = null

    /**
     * The launchers are field initializers, so they register during construction, which AndroidX
     * requires to happen before the activity reaches STARTED. The nine launchers pass the distinct
     * ids 0 to 8 to their callbacks.
     */
    val editDisplayNameLauncher = registerForActivityResult(
        EditDisPlayNameActivityResult(),
        profileEditCallback(0)
    )
    val editSignatureLauncher = registerForActivityResult(
        EditSignatureActivityResult(),
        profileEditCallback(1)
    )
    val editLittleStoryLauncher = registerForActivityResult(
        EditLittleStoryActivityResult(),
        profileEditCallback(2)
    )
    val editSkillLauncher = registerForActivityResult(
        EditSkillActivityResult(),
        profileEditCallback(3)
    )
    val editContactLauncher = registerForActivityResult(
        EditContactActivityResult(),
        profileEditCallback(4)
    )
    val genderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        profileEditCallback(5)
    )
    val editFullNameLauncher = registerForActivityResult(
        EditFullNameActivityResult(),
        profileEditCallback(6)
    )
    val updateMeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        profileEditCallback(7)
    )
    val editPlaceOfBirthLauncher = registerForActivityResult(
        EditPlaceOfBirthActivityResult(),
        profileEditCallback(8)
    )
    /**
     * Adapter menu listener, built with id 9, which follows the launcher ids 0 to 8.
     */
    private val menuListener = ProfileEditCallback(this, 9)

    /** ProfileEditCallback takes every result type; each launcher gets it typed to its own. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> profileEditCallback(id: Int) = ProfileEditCallback(this, id) as androidx.activity.result.ActivityResultCallback<T>
    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    /**
     * Each view-model stream gets its own ProfileEditViewModelCallback, told apart by its integer
     * id.
     */
    override fun attachObserver() {
        observe(viewModel.errorLiveEvent, ProfileEditViewModelCallback(this, 0))
        observe(viewModel.getUserProfileLiveData, ProfileEditViewModelCallback(this, 1))
        observe(viewModel.getUserPrivateByIdLiveData, ProfileEditViewModelCallback(this, 2))
        observe(viewModel.updateProfileLiveData, ProfileEditViewModelCallback(this, 4))
        observe(viewModel.getUserContactLiveData, ProfileEditViewModelCallback(this, 5))
        observe(viewModel.profileEditedLiveData, ProfileEditViewModelCallback(this, 6))
    }

    /**
     * Relies on userId and showOnlyPrivateInfo already having been read from the intent in
     * onCreate. The adapter is created before loading starts, so the results that come back find
     * its rows instead of a null adapter.
     */
    override fun bindView() {
        adapter = MyProfileEditAdapter(this, menuListener)
        binding.recyclerViewEditProfile.apply {
            layoutManager = LinearLayoutManager(this@ProfileEditActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = this@ProfileEditActivity.adapter
        }

        if (showOnlyPrivateInfo) {
            adapter?.setShowOnlyPrivateInfo(userId)
        }
        loadUserProfile(userId)
        viewModel.getUserContact()
    }

    /**
     * Does nothing when no progress dialog was created or when it is already hidden.
     */
    fun hideProgressSweetDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismissWithAnimation()
        }
    }

    /**
     * Fills the personal-info row from the private model plus the public user fields and dismisses
     * the loader. The list is redrawn only when model is non-null.
     */
    fun onRequestUserPrivateFinish(model: UserPrivateModel?, user: UserModel) {
        editLoadingDialog.dismissAllowingStateLoss()
        // A null model leaves faceImages null.
        @Suppress("UNCHECKED_CAST")
        faceImages = model?.faceImages as MutableList<String>?
        val images = model?.faceImages
        if (!images.isNullOrEmpty()) {
            adapter?.addImageAttach(images)
        }
        if (model != null) {
            val data = adapter?.getMenu(MenuProfileType.MENU_PERSONAL_EDIT_INFO_VIEW)
            if (data != null) {
                val info = data as EditSecretInfo
                info.disableEdit = enableEdit
                // With both parts, the full name is "first last"; with only a first name, it is
                // that name alone; any other case keeps the row's previous value. For example,
                // firstname "Ana" with a null lastname gives "Ana".
                if (!model.firstname.isNullOrEmpty() && !model.lastname.isNullOrEmpty()) {
                    info.fullName = model.firstname + " " + model.lastname
                } else if (!model.firstname.isNullOrEmpty() && model.lastname.isNullOrEmpty()) {
                    info.fullName = model.firstname
                }
                info.birthDate = model.dateOfBirth
                info.birthDayOfWeek = model.dayOfBirth.toString()
                info.gender = model.getThGenderString()
                info.status = model.getThRelationString()
                info.country = model.country
                info.state = model.location
                info.zodiac = model.getZodiacString()
                info.ascendant = model.getAscendantString()
                // A missing zodiac or ascendant is stored as ZodiacType.UNKNOWN.value.
                if (model.zodiac != null) {
                    info.zodiacType = model.zodiac!!
                } else {
                    info.zodiacType = ZodiacType.UNKNOWN.value
                }
                if (model.ascendant != null) {
                    info.ascendantType = model.ascendant!!
                } else {
                    info.ascendantType = ZodiacType.UNKNOWN.value
                }
                info.nickName = user.nickname
                info.profileUrl = user.profileImageUrl
                info.signature = user.signature
                // Missing coordinates default to "0.0"; an empty string is skipped and leaves the
                // row's previous value.
                val latitude = model.latitude ?: "0.0"
                val longitude = model.longitude ?: "0.0"
                if (!TextUtils.isEmpty(latitude)) {
                    info.latitude = latitude.toDouble()
                }
                if (!TextUtils.isEmpty(longitude)) {
                    info.longitude = longitude.toDouble()
                }
                // The intent's preview flag is copied onto the face image block before the check
                // below reads it.
                val editFaceImage = info.editFaceImage
                editFaceImage.isPreviewOnly = previewOnly
                // Hide the face image section when there is nothing to preview
                if (editFaceImage.imageUrlList.size == 0 && editFaceImage.isPreviewOnly) {
                    info.editFaceImage = null
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    fun onRequestUserProfileFinish(user: UserModel?) {
        updateHeader(user)
    }

    /**
     * Updates the birthDate of the personal-info row locally only; no server request is sent here.
     */
    fun setBirthDateSuccess(calendar: Calendar) {
        val data = adapter?.getMenu(MenuProfileType.MENU_PERSONAL_EDIT_INFO_VIEW)
        if (data != null) {
            (data as EditSecretInfo).birthDate = calendar.time
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Closes both loaders before showing the error, so neither stays on top of the error dialog.
     */
    fun showDialogError(throwable: Throwable) {
        editLoadingDialog.dismissAllowingStateLoss()
        hideProgressSweetDialog()
        DialogHelper.showErrorDialog(this, throwable, null)
    }

    /**
     * setCancelable(false) keeps back presses from closing the dialog, so hideProgressSweetDialog
     * has to be called to remove it.
     */
    fun showProgressSweetDialog() {
        val dialog = SweetAlertDialog(this)
        dialog.changeAlertType(5)
        dialog.progressHelper.setBarColor(ContextCompat.getColor(this, R.color.green_loading_progress_color))
        dialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
        dialog.setCancelable(false)
        progressDialog = dialog
        dialog.show()
    }

    fun showToastErrorUploadImage() {
        showToast(resources.getString(R.string.profile_upload_error))
    }

    /** Uploads the cropped image (a file path) as the profile image, then reloads the user. */
    suspend fun uploadAndUpdateProfileImage(imagePath: String?) {
        // toMediaTypeOrNull returns null for a string it cannot parse. Either a null file or a
        // null media type ends with the error toast, and no upload is made.
        val file = imagePath?.let(::File)
        val mediaType = file?.let { "image/${FileHelper.getExtension(it)}".toMediaTypeOrNull() }
        if (file == null || mediaType == null) return showToastErrorUploadImage()
        editLoadingDialog.show(supportFragmentManager, "lottie")
        // The loader is dismissed on both the error path and the success path, and each emitted
        // value triggers requestUpdateMe.
        viewModel.uploadImage(file, mediaType)
            .catch {
                editLoadingDialog.dismissAllowingStateLoss()
                showToastErrorUploadImage()
            }
            .collect {
                editLoadingDialog.dismissAllowingStateLoss()
                requestUpdateMe()
            }
    }

    /**
     * Sends the weekday held in dayOfWeek as a JSON Patch replace on /dayOfBirth.
     */
    fun updateBirthDayOfWeek() {
        val request = UpdateProfileRequest(
            "/dayOfBirth", JsonPatchType.REPLACE.toString(), dayOfWeek
        )
        viewModel.updateProfile(request)
    }

    /**
     * A null user leaves the header untouched and skips the redraw. Otherwise the list is redrawn
     * even when no header row exists.
     */
    fun updateHeader(user: UserModel?) {
        if (user == null) return
        val data = adapter?.getMenu(MenuProfileType.MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW)
        if (data != null) {
            val editProfileHeader = data as EditProfileHeader
            editProfileHeader.displayName = user.nickname
            editProfileHeader.nextNicknameUpdateDateTime = user.nextNicknameUpdateDateTime
            editProfileHeader.imgProfileUrl = user.profileImageUrl
            editProfileHeader.aboutMe = user.signature
            editProfileHeader.intro = user.summary
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the loader, which onRequestUserPrivateFinish or showDialogError later dismisses. The
     * signed-in user's id, which may be null, is passed along with the requested id.
     */
    fun loadUserProfile(userId: Int) {
        editLoadingDialog.show(
            supportFragmentManager, "lottie"
        )
        val activeUser = GarvaToApplication.getActiveUser().user
        viewModel.getUserProfile(userId, activeUser?.userId)
    }

    fun requestUpdateMe() {
        viewModel.updateMe()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageCropper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads the intent extras and wires the photo picker into imageCropper before calling
     * super.onCreate. Missing extras fall back to false and to user id 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            enableEdit = intent.getBooleanExtra(KEY_ENABLE_EDIT, false)
            userId = intent.getIntExtra(KEY_USER_ID, 0)
            showOnlyPrivateInfo = intent.getBooleanExtra(KEY_SHOW_ONLY_PRIVATE_INFO, false)
            previewOnly = intent.getBooleanExtra(KEY_SHOW_PREVIEW_ONLY, false)
        }
        photoPicker = PhotoPickerCompat().also { it.registerActivity(this) }
        imageCropper.registerPhotoPicker(photoPicker!!)
        super.onCreate(savedInstanceState)
        Trackers.gaTracker?.trackProfileEditViewEvent()
    }

    /**
     * Merges the picked date with a time picked earlier, or else with the time of day of the
     * current birthDate (or of now). It then saves the result locally and patches /dateOfBirth.
     * Months are zero-based: after onTimeSet(14, 30), calling onDateSet(2000, 0, 15) gives 15
     * January 2000 at 14:30.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        AdLog.d(
            "date_time",
            "year = $year" +
                "\nmonthOfYear = $monthOfYear" +
                "\ndayOfMonth = $dayOfMonth"
        )
        this.year = year
        month = monthOfYear
        day = dayOfMonth
        val data = adapter?.getMenu(MenuProfileType.MENU_PERSONAL_EDIT_INFO_VIEW)
        var date = Calendar.getInstance()
        if (hour != -1 && minute != -1) {
            // The Kotlin index assignment calls Calendar.set(year, month, day).
            date[year, monthOfYear] = dayOfMonth
            date[Calendar.HOUR_OF_DAY] = hour
            date[Calendar.MINUTE] = minute
            val strDate = DateTimeHelper.convertCalendarToServerTime(date)
            AdLog.d("date_time", "Date = $strDate")
            serverDate = strDate
        } else {
            if (data != null) {
                // Starting from the stored birthDate keeps its hour and minute, and only the date
                // is replaced.
                date.time = (data as EditSecretInfo).birthDate ?: Date()
            }
            date[year, monthOfYear] = dayOfMonth
            val strDate = DateTimeHelper.convertCalendarToServerTime(date)
            AdLog.d("date_time", "Date = $strDate")
            serverDate = strDate
        }
        if (data != null) {
            (data as EditSecretInfo).birthDate = date.time
            adapter?.notifyDataSetChanged()
        }
        val request = UpdateProfileRequest(
            "/dateOfBirth", JsonPatchType.REPLACE.toString(), serverDate
        )
        viewModel.updateProfile(request)
    }

    /**
     * Works like onDateSet in reverse. A date picked earlier is combined with this time; otherwise
     * the stored birthDate (or now) keeps its date and takes the new hour and minute. The second
     * value is ignored. For example, a birthDate of 3 May 1990 08:00 with onTimeSet(21, 5, 0)
     * gives 3 May 1990 21:05.
     */
    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        AdLog.d(
            "date_time",
            "hourOfDay = $hourOfDay" +
                "\nminute = $minute" +
                "\nsecond = $second"
        )
        hour = hourOfDay
        this.minute = minute
        val data = adapter?.getMenu(MenuProfileType.MENU_PERSONAL_EDIT_INFO_VIEW)
        var date = Calendar.getInstance()
        if (year != -1 && month != -1 && day != -1) {
            date[year, month] = day
            date[Calendar.HOUR_OF_DAY] = hour
            date[Calendar.MINUTE] = this.minute
            val strDate = DateTimeHelper.convertCalendarToServerTime(date)
            AdLog.d("date_time", "Time = $strDate")
            serverDate = strDate
        } else {
            if (data != null) {
                date.time = (data as EditSecretInfo).birthDate ?: Date()
            }
            date[Calendar.HOUR_OF_DAY] = hour
            date[Calendar.MINUTE] = this.minute
            val strDate = DateTimeHelper.convertCalendarToServerTime(date)
            AdLog.d("date_time", "Time = $strDate")
            serverDate = strDate
        }
        if (data != null) {
            (data as EditSecretInfo).birthDate = date.time
            adapter?.notifyDataSetChanged()
        }
        val request = UpdateProfileRequest(
            "/dateOfBirth", JsonPatchType.REPLACE.toString(), serverDate
        )
        viewModel.updateProfile(request)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val activeUser = GarvaToApplication.getActiveUser().user
        // The title reads edit profile only when the shown userId equals the signed-in user's id.
        binding.toolbarView.txtTitleToolbar.text = if (activeUser != null && activeUser.userId == userId) {
            resources.getString(R.string.edit_profile)
        } else {
            resources.getString(R.string.profile)
        }
    }

    /**
     * Intent extra keys read in onCreate.
     */
    companion object {
        const val KEY_ENABLE_EDIT = "enable_edit"
        const val KEY_USER_ID = "user_id"
        const val KEY_SHOW_ONLY_PRIVATE_INFO = "show_only_private_info"
        const val KEY_SHOW_PREVIEW_ONLY = "preview_only"
    }
}
