/*
 * Shows and edits the user's identity card record. In bindView it fetches the stored card, fills
 * the form and images, and chooses an editable or read-only layout from the review status. Saving
 * validates the form, builds a new UserIdCardModel and, after a confirm dialog, runs a chain of
 * uploads: the card image, then the name-change paper, then the surname-change paper, and finally
 * the model itself. Each upload step prefers a newly picked local file. If there is none, it
 * uploads the existing remote image again by downloading it to a temporary file. The fetch, upload
 * and submit subscriptions share the disposable container, and uploadImageCount numbers the
 * uploads shown on the loader.
 */
package com.melnevex.garvato.flow.userprofile.activity

import java.util.concurrent.Callable
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.androidnetworking.error.ANError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityRevenueSaveIdCardBinding
import com.melnevex.garvato.databinding.AddressViewBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.userprofile.model.UserIdCardModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.GarvatoExceptionModel
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.IdCardState
import com.melnevex.garvato.utils.AdLog
import com.stfalcon.frescoimageviewer.ImageViewer
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import okhttp3.Response
import unnamed.BitmapFromUrlTask
import unnamed.IdCardClickListener
import unnamed.LayoutVisibilityListener
import unnamed.RequestPhotoPickLambda
import unnamed.RevenueSaveIdCardClickListener
import com.melnevex.garvato.extension.requestWriteMediaPermissions

/**
 * Also the date picker's OnDateSetListener, so the chosen birth date arrives in onDateSet. The
 * class and addUserIdCard are open, so a subclass can replace the final submission step.
 */
open class RevenueSaveIdCardActivity : GarvatoActivityV2(), DatePickerDialog.OnDateSetListener {

    companion object {
        const val DOC_TYPE_ID_CARD = 0
        const val DOC_TYPE_ID_CARD_BACK = 1
    }

    /**
     * Created lazily without synchronization, which is enough because it is first read on the main
     * thread by getToolBar, getLayout or bindView. Every view lookup in this class goes through
     * it.
     */
    val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityRevenueSaveIdCardBinding.inflate(layoutInflater) }
    /**
     * Binding for the nested address block. It reaches the same views as
     * viewBinding.groupAddressView, so either name edits the same fields.
     */
    private val addressBinding: AddressViewBinding by lazy { viewBinding.groupAddressView }

    /**
     * Progress dialog configured in bindView. It is lateinit, so it must not be read before
     * bindView runs.
     */
    private lateinit var pDialog: SweetAlertDialog
    /**
     * Loader for the initial card fetch only. It is shown in onSubscribe and dismissed at the end
     * of onNext or in onError.
     */
    val initLoading: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)
    /**
     * Loader for the save chain. It shows each image's percentage and number, and its onDismiss
     * listener clears disposable.
     */
    val lottieFullScreenLoading: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)
    /**
     * Permission requests are kept apart from disposable, so clearing disposable when the upload
     * loader closes does not drop a pending permission result. This container is cleared only in
     * onDestroy.
     */
    private val permissionDisposable = CompositeDisposable()

    /**
     * Number of the image now uploading, shown after the upload label. It is reset to 1 on each
     * save and raised after every finished upload, so three uploads read 1, 2 and 3.
     */
    var uploadImageCount: Int = 1
    /**
     * Local path of a newly picked card image. An empty value means nothing was picked, and the
     * upload step then falls back to idCardImageUrl.
     */
    var idCardFilePath: String = ""
    var idCardBackFilePath: String = ""
    /**
     * Local paths for the name-change and surname-change papers. The save chain uses each one only
     * while the matching checkbox is checked.
     */
    var nameChangeFilePath: String = ""
    var surnameChangeFilePath: String = ""

    /**
     * Remote URL loaded from the server, with null stored as empty. A non-empty value lets the
     * save chain upload the existing image again when no new file was picked.
     */
    var idCardImageUrl: String = ""
    var idCardBackImageUrl: String = ""

    /**
     * Remote URLs of the stored name and surname papers. A non-empty value also opens and checks
     * the matching section in bindView.
     */
    var namePaperImageUrl: String = ""
    var surnamePaperImageUrl: String = ""

    /**
     * Birth date in the form sent to the server: either the fetched dateOfBirth or the yyyy-MM-dd
     * string built in onDateSet. Saving requires it to be non-empty.
     */
    var birthDate: String = ""

    /**
     * Controls whether the save menu item is visible. onCreateOptionsMenu reads it, so every
     * change here is followed by invalidateOptionsMenu.
     */
    private var saveEnabled: Boolean = false
    /**
     * NO_DATA and INCORRECT_DATA make the images open the picker, and any other state opens a
     * viewer. The value stays at NO_DATA when the fetch ends in a 404.
     */
    private var idCardState: IdCardState = IdCardState.NO_DATA

    val photoPickerCompat by lazy { PhotoPickerCompat() }

    /**
     * Built new from the form when Save is confirmed. The upload steps and addUserIdCard write
     * into it, so none of them may run before onOptionsItemSelected assigns it.
     */
    lateinit var userIdCardModel: UserIdCardModel

    override fun getToolBar(): Toolbar {
        return viewBinding.toolbarView.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration comes first, so the picker is in place before super.onCreate runs.
        photoPickerCompat.registerActivity(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): View {
        return viewBinding.root
    }

    /**
     * Left empty because the card data arrives through the subscription started in bindView.
     */
    override fun attachObserver() {
    }

    /**
     * Locks the images, builds the progress dialog and wires the listeners. It then fetches the
     * stored card on the io scheduler and applies it on the main thread.
     */
    override fun bindView() {
        viewBinding.groupAddressView.groupAddress.visibility = View.VISIBLE

        // The images stay disabled until a Glide load succeeds or the status unlocks editing, so
        // tapping an empty slot does nothing.
        viewBinding.imgIdCard.isEnabled = false
        viewBinding.imgNameChange.isEnabled = false
        viewBinding.imgSurnameChange.isEnabled = false

        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog.progressHelper.barColor = ContextCompat.getColor(this, R.color.green_loading_progress_color)
        pDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
        pDialog.setCancelable(false)

        // Each view gets this activity plus its own index: 0 to 4 for the click listeners and 0 or
        // 1 for the two checkbox listeners.
        viewBinding.imgIdCard.setOnClickListener(IdCardClickListener(this, 0))
        viewBinding.txtExample.setOnClickListener(IdCardClickListener(this, 1))
        viewBinding.edtBirthDate.setOnClickListener(IdCardClickListener(this, 2))
        viewBinding.nameCheckbox.setOnCheckedChangeListener(LayoutVisibilityListener(this, 0))
        viewBinding.imgNameChange.setOnClickListener(IdCardClickListener(this, 3))
        viewBinding.surnameCheckbox.setOnCheckedChangeListener(LayoutVisibilityListener(this, 1))
        viewBinding.imgSurnameChange.setOnClickListener(IdCardClickListener(this, 4))

        // Dismissing the upload loader clears disposable, which holds the fetch, upload and submit
        // subscriptions.
        lottieFullScreenLoading.setListener(object : LottieFullScreenLoading.LottieLoadingListener {
            override fun onDismiss() {
                disposable.clear()
            }

            override fun onTimeOut() {
            }
        })

        // Fetch the stored card. The io scheduler keeps the request off the main thread, and
        // results and errors are handled on the main thread.
        GarvaToApplication.getInstance()
            .appContext
            .userContext
            .getUserIdCard()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserIdCardModel> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    initLoading.show(supportFragmentManager, "lottie")
                    initLoading.setContent(getString(R.string.txt_wait_a_sec))
                    // The subscription goes into disposable, so closing the upload loader also
                    // stops this fetch.
                    disposable.add(d)
                }

                override fun onNext(userIdCardModel: UserIdCardModel) {
                    // orEmpty turns null URLs into empty strings, which the rest of the class
                    // treats as "no image".
                    idCardImageUrl = userIdCardModel.imageUrl.orEmpty()
                    namePaperImageUrl = userIdCardModel.namePaperImageUrl.orEmpty()
                    surnamePaperImageUrl = userIdCardModel.surnamePaperImageUrl.orEmpty()
                    birthDate = userIdCardModel.dateOfBirth

                    // thumbnail(0.5f) shows a half-size version first. DiskCacheStrategy.ALL keeps
                    // both the source and the transformed image on disk.
                    Glide.with(applicationContext).load(userIdCardModel.imageUrl).thumbnail(0.5f)
                        .apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves the failure to Glide's usual handling of
                                // the target. The spinner is hidden either way.
                                viewBinding.progressBarIdCard.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning true tells Glide the resource is handled here, so the
                                // drawable is set by hand. The image is enabled only after a
                                // successful load.
                                viewBinding.progressBarIdCard.visibility = View.GONE
                                viewBinding.imgIdCard.isEnabled = true
                                viewBinding.imgIdCard.setImageDrawable(resource)
                                return true
                            }
                        }).into(viewBinding.imgIdCard)

                    // A stored name paper means a name change was filed. Its section and spinner
                    // are shown and its checkbox checked before the image loads.
                    if (namePaperImageUrl != "") {
                        viewBinding.nameChangeLayout.visibility = View.VISIBLE
                        viewBinding.progressbarName.visibility = View.VISIBLE

                        viewBinding.nameCheckbox.isChecked = true

                        Glide.with(applicationContext).load(userIdCardModel.namePaperImageUrl)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.progressbarName.visibility = View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.progressbarName.visibility = View.GONE
                                    viewBinding.imgNameChange.isEnabled = true
                                    viewBinding.imgNameChange.setImageDrawable(resource)
                                    return true
                                }
                            }).into(viewBinding.imgNameChange)
                    }

                    // Same handling for a stored surname paper: section, spinner and checkbox come
                    // first, then the image load.
                    if (surnamePaperImageUrl != "") {
                        viewBinding.surnameChangeLayout.visibility = View.VISIBLE
                        viewBinding.progressbarSurname.visibility = View.VISIBLE

                        viewBinding.surnameCheckbox.isChecked = true

                        Glide.with(applicationContext).load(userIdCardModel.surnamePaperImageUrl)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.progressbarSurname.visibility = View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewBinding.progressbarSurname.visibility = View.GONE
                                    viewBinding.imgSurnameChange.isEnabled = true
                                    viewBinding.imgSurnameChange.setImageDrawable(resource)
                                    return true
                                }
                            }).into(viewBinding.imgSurnameChange)
                    }

                    // Fill the text fields from the model. They stay editable unless the status
                    // check below locks them.
                    viewBinding.edtName.setText(userIdCardModel.name)
                    viewBinding.edtSurName.setText(userIdCardModel.surname)
                    viewBinding.edtIdCardNo.setText(userIdCardModel.idNumber)
                    viewBinding.edtIdCardAddress.setText(userIdCardModel.address)

                    addressBinding.edtHomeProvince.setText(userIdCardModel.addressProvince)
                    addressBinding.edtHomeDistrict.setText(userIdCardModel.addressDistrict)
                    addressBinding.edtHomeVillage.setText(userIdCardModel.addressVillage)
                    addressBinding.edtHomeZipcode.setText(userIdCardModel.postalCode)
                    addressBinding.edtHomeAlley.setText(userIdCardModel.addressAllay)
                    addressBinding.edtHomeSubdistrict.setText(userIdCardModel.addressSubdistrict)
                    addressBinding.edtHomeRoad.setText(userIdCardModel.addressRoad)
                    addressBinding.edtHomeMoo.setText(userIdCardModel.addressVillageNo)
                    addressBinding.edtHomeId.setText(userIdCardModel.addressNumber)

                    // The field shows a long date in the Thai locale, while birthDate keeps the
                    // raw server value for resubmission.
                    viewBinding.edtBirthDate.setText(
                        DateTimeHelper.getStrLocalDateInFormat(
                            userIdCardModel.dateOfBirth,
                            "dd MMMM yyy", Locale("th", "TH")
                        )
                    )

                    viewBinding.verifyIcCardStatusView.setStatusView(userIdCardModel.status)

                    // Each known status sets saveEnabled, the camera icons and idCardState.
                    // NO_DATA and INCORRECT_DATA unlock editing, while STILL_REVIEW and REVIEWED
                    // hide the icons. A status that matches none of them keeps the defaults.
                    when (userIdCardModel.status) {
                        IdCardState.NO_DATA.value -> {
                            saveEnabled = true
                            viewBinding.imgCamera.visibility = View.VISIBLE
                            viewBinding.imgCameraName.visibility = View.VISIBLE
                            viewBinding.imgCameraSurname.visibility = View.VISIBLE

                            setIdCardCheckboxEnable(true)
                            setIdCardImageEnable(true)
                            idCardState = IdCardState.NO_DATA
                        }
                        IdCardState.STILL_REVIEW.value -> {
                            saveEnabled = false
                            viewBinding.imgCamera.visibility = View.GONE
                            viewBinding.imgCameraName.visibility = View.GONE
                            viewBinding.imgCameraSurname.visibility = View.GONE
                            idCardState = IdCardState.STILL_REVIEW
                        }
                        IdCardState.REVIEWED.value -> {
                            saveEnabled = false
                            viewBinding.imgCamera.visibility = View.GONE
                            viewBinding.imgCameraName.visibility = View.GONE
                            viewBinding.imgCameraSurname.visibility = View.GONE
                            idCardState = IdCardState.REVIEWED
                        }
                        IdCardState.INCORRECT_DATA.value -> {
                            saveEnabled = true
                            // INCORRECT_DATA also shows the server's remark as the reason the
                            // check failed.
                            viewBinding.txtVerifyFailReason.text = userIdCardModel.remark
                            viewBinding.verifyFailLayout.visibility = View.VISIBLE
                            viewBinding.imgCamera.visibility = View.VISIBLE
                            viewBinding.imgCameraName.visibility = View.VISIBLE
                            viewBinding.imgCameraSurname.visibility = View.VISIBLE
                            setIdCardCheckboxEnable(true)
                            setIdCardImageEnable(true)
                            idCardState = IdCardState.INCORRECT_DATA
                        }
                    }

                    // Read-only states lock the checkboxes, the birth date and every text field.
                    // Hints are cleared on the four optional address fields, so empty ones show no
                    // placeholder.
                    if (userIdCardModel.status == IdCardState.STILL_REVIEW.value ||
                        userIdCardModel.status == IdCardState.REVIEWED.value
                    ) {
                        setIdCardCheckboxEnable(false)
                        viewBinding.edtBirthDate.isEnabled = false
                        viewBinding.edtBirthDate.setTextColor(
                            ContextCompat.getColor(this@RevenueSaveIdCardActivity, R.color.text_disable_gray)
                        )
                        disableAllEditText()
                        disableHint(addressBinding.edtHomeMoo)
                        disableHint(addressBinding.edtHomeVillage)
                        disableHint(addressBinding.edtHomeAlley)
                        disableHint(addressBinding.edtHomeRoad)

                        // A record with no addressNumber is shown in the older single-address
                        // layout. The structured address group is hidden and the old one is shown.
                        if (userIdCardModel.addressNumber.isNullOrEmpty()) {
                            addressBinding.groupAddress.visibility = View.GONE
                            viewBinding.groupOldAddress.visibility = View.VISIBLE
                        }
                    }
                    // The loader is closed and the menu rebuilt, so the save item follows the new
                    // saveEnabled.
                    initLoading.dismiss()
                    invalidateOptionsMenu()
                }

                override fun onError(e: Throwable) {
                    initLoading.dismiss()
                    // A 404 counts as "no card on file". The screen unlocks as for NO_DATA, hides
                    // the spinners and status layout, and shows Save. Any other error shows an
                    // error dialog with listener index 1.
                    if (e is ANError && e.errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        saveEnabled = true
                        setIdCardCheckboxEnable(true)
                        setIdCardImageEnable(true)
                        viewBinding.imgCamera.visibility = View.VISIBLE
                        viewBinding.imgCameraName.visibility = View.VISIBLE
                        viewBinding.imgCameraSurname.visibility = View.VISIBLE

                        viewBinding.progressBarIdCard.visibility = View.GONE
                        viewBinding.progressbarName.visibility = View.GONE
                        viewBinding.progressbarSurname.visibility = View.GONE
                        viewBinding.verifyStatusLayout.visibility = View.GONE
                        invalidateOptionsMenu()
                    } else {
                        DialogHelper.showErrorDialog(
                            this@RevenueSaveIdCardActivity,
                            e,
                            RevenueSaveIdCardClickListener(this@RevenueSaveIdCardActivity, 1)
                        )
                    }
                }
            })
    }

    /**
     * Clearing keyListener stops typing even if the field is enabled again later. The gray text
     * colour marks the field as read-only.
     */
    fun disableEditText(editText: EditText) {
        editText.isEnabled = false
        editText.isCursorVisible = false
        editText.keyListener = null
        editText.setTextColor(ContextCompat.getColor(this, R.color.text_disable_gray))
    }

    /**
     * Locks every field in both bindings, the optional address fields included.
     */
    private fun disableAllEditText() {
        disableEditText(viewBinding.edtName)
        disableEditText(viewBinding.edtSurName)
        disableEditText(viewBinding.edtIdCardNo)
        disableEditText(viewBinding.edtIdCardAddress)

        disableEditText(addressBinding.edtHomeId)
        disableEditText(addressBinding.edtHomeAlley)
        disableEditText(addressBinding.edtHomeDistrict)
        disableEditText(addressBinding.edtHomeProvince)
        disableEditText(addressBinding.edtHomeRoad)
        disableEditText(addressBinding.edtHomeSubdistrict)
        disableEditText(addressBinding.edtHomeMoo)
        disableEditText(addressBinding.edtHomeVillage)
        disableEditText(addressBinding.edtHomeZipcode)
    }

    private fun disableHint(text: EditText) {
        text.hint = ""
    }

    private fun setIdCardCheckboxEnable(enable: Boolean) {
        viewBinding.nameCheckbox.isEnabled = enable
        viewBinding.surnameCheckbox.isEnabled = enable
    }

    private fun setIdCardImageEnable(enable: Boolean) {
        viewBinding.imgIdCard.isEnabled = enable
        viewBinding.imgNameChange.isEnabled = enable
        viewBinding.imgSurnameChange.isEnabled = enable
    }

    /**
     * Deletes the temp file, then asks the media scanner to rescan its path so the media index
     * drops it. Returns whether the delete succeeded.
     */
    private fun deleteTempShareFile(mFile: File): Boolean {
        val deleteStatus = mFile.delete()
        MediaScannerConnection.scanFile(this, arrayOf(mFile.absolutePath), null, null)
        AdLog.d("share", "delete temp share file status = $deleteStatus")
        return deleteStatus
    }

    /**
     * First step of the save chain. It shows the upload loader, then uploads the picked card file,
     * or else the stored card image again. On success it writes the new URL into userIdCardModel
     * and calls uploadNameChangeImage. Save's validation guarantees that at least one of the two
     * sources is non-empty.
     */
    private fun uploadIdCardImage() {
        lottieFullScreenLoading.show(supportFragmentManager, "lottie")
        lottieFullScreenLoading.setContent(getString(R.string.upload_image))

        if (idCardFilePath != "") {
            uploadImage(idCardFilePath, object : UploadFileListener {
                override fun onProgress(bytesUploaded: Long, totalBytes: Long) {

                }

                override fun onUploadFinish(fileModel: FileModel) {
                    // The model is filled here because it was built without image URLs.
                    userIdCardModel.imageUrl = fileModel.fileUrl
                    uploadNameChangeImage()
                }

                override fun onUploadFail(t: Throwable) {
                }
            })
        } else if (idCardImageUrl != "") {
            uploadBitmapFromUrl(idCardImageUrl, object : UploadBitmapListener {
                override fun onUploadFinish(fileModel: FileModel) {
                    userIdCardModel.imageUrl = fileModel.fileUrl
                    uploadNameChangeImage()
                }

                override fun onUploadFail() {
                }
            })
        }
    }

    /**
     * Second step. The name paper is uploaded only while nameCheckbox is checked, with a picked
     * file taking priority over the stored URL. When unchecked, namePaperImageUrl in the model is
     * set to null before moving on. Every branch ends in uploadSurnameChangeImage.
     */
    private fun uploadNameChangeImage() {
        if (nameChangeFilePath != "" && viewBinding.nameCheckbox.isChecked) {
            uploadImage(nameChangeFilePath, object : UploadFileListener {
                override fun onProgress(bytesUploaded: Long, totalBytes: Long) {

                }

                override fun onUploadFinish(fileModel: FileModel) {
                    userIdCardModel.namePaperImageUrl = fileModel.fileUrl
                    uploadSurnameChangeImage()
                }

                override fun onUploadFail(t: Throwable) {
                }
            })
        } else if (namePaperImageUrl != "" && viewBinding.nameCheckbox.isChecked) {
            uploadBitmapFromUrl(namePaperImageUrl, object : UploadBitmapListener {
                override fun onUploadFinish(fileModel: FileModel) {
                    userIdCardModel.namePaperImageUrl = fileModel.fileUrl
                    uploadSurnameChangeImage()
                }

                override fun onUploadFail() {
                }
            })
        } else {
            if (!viewBinding.nameCheckbox.isChecked) {
                userIdCardModel.namePaperImageUrl = null
                uploadSurnameChangeImage()
            } else {
                uploadSurnameChangeImage()
            }
        }
    }

    /**
     * Third step, following the same rules for the surname paper. Every branch ends in
     * addUserIdCard.
     */
    fun uploadSurnameChangeImage() {
        if (surnameChangeFilePath != "" && viewBinding.surnameCheckbox.isChecked) {
            uploadImage(surnameChangeFilePath, object : UploadFileListener {
                override fun onProgress(bytesUploaded: Long, totalBytes: Long) {

                }

                override fun onUploadFinish(fileModel: FileModel) {
                    userIdCardModel.surnamePaperImageUrl = fileModel.fileUrl
                    addUserIdCard()
                }

                override fun onUploadFail(t: Throwable) {
                }
            })
        } else if (surnamePaperImageUrl != "" && viewBinding.surnameCheckbox.isChecked) {
            uploadBitmapFromUrl(surnamePaperImageUrl, object : UploadBitmapListener {
                override fun onUploadFinish(fileModel: FileModel) {
                    userIdCardModel.surnamePaperImageUrl = fileModel.fileUrl
                    addUserIdCard()
                }

                override fun onUploadFail() {
                }
            })
        } else {
            if (!viewBinding.surnameCheckbox.isChecked) {
                userIdCardModel.surnamePaperImageUrl = null
                addUserIdCard()
            } else {
                addUserIdCard()
            }
        }
    }

    /**
     * Final step: sends userIdCardModel. On success it closes the loader and shows a success
     * dialog with listener index 0. A GarvatoExceptionModel shows the server's message and code,
     * and any other error goes to the generic error dialog.
     */
    open fun addUserIdCard() {
        GarvaToApplication.getInstance().appContext.userContext
            .addUserIdCard(userIdCardModel).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // clearPercent drops the last upload percentage, as the submission has no
                    // progress to report.
                    lottieFullScreenLoading.setContent(getString(R.string.txt_wait_a_sec))
                    lottieFullScreenLoading.clearPercent()
                    disposable.add(d)
                }

                override fun onNext(response: Response) {
                    lottieFullScreenLoading.dismiss()
                    val successMessage = resources.getString(R.string.save_data_success)
                    DialogHelper.showSuccessDialog(
                        this@RevenueSaveIdCardActivity,
                        successMessage,
                        RevenueSaveIdCardClickListener(this@RevenueSaveIdCardActivity, 0)
                    )
                }

                override fun onError(e: Throwable) {
                    lottieFullScreenLoading.dismiss()
                    if (e is GarvatoExceptionModel) {
                        val errorModel = e.errorResult?.data
                        val errorMessage = errorModel?.message
                        // The code is wrapped in brackets for display, so E01 becomes (E01).
                        val errorCode = "(${errorModel?.errorCodeString})"

                        GarvatoDialogController(this@RevenueSaveIdCardActivity).showErrorDialog(
                            getString(R.string.something_went_wrong_title), errorMessage, null, errorCode, null
                        )
                    } else
                        DialogHelper.showErrorDialog(this@RevenueSaveIdCardActivity, e, null)
                }
            })
    }

    /**
     * Turns a remote image into a local temp file and uploads it, reporting the new FileModel to
     * listener. If storage permission is refused, the loader is dismissed and listener is told.
     */
    fun uploadBitmapFromUrl(src: String, listener: UploadBitmapListener) {
        // BitmapFromUrlTask runs on the io scheduler, and the bitmap is handled on the main
        // thread. Its subscription joins disposable, so closing the loader stops the download.
        Observable.fromCallable(BitmapFromUrlTask(src, 1) as Callable<Bitmap>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Bitmap> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(t: Bitmap) {
                    // Saves the bitmap to a temporary file, uploads it and removes the file afterwards
                    RxPermissions(this@RevenueSaveIdCardActivity)
                        .requestWriteMediaPermissions()
                        .subscribe { granted ->
                            if (granted) {
                                lottieFullScreenLoading.show(supportFragmentManager, "lottie")
                                // ShareHelper writes the bitmap to a file and reports the path.
                                // That path is then uploaded like a picked file, which also
                                // advances uploadImageCount.
                                ShareHelper(this@RevenueSaveIdCardActivity).saveImageToFile(
                                    t,
                                    object : ShareHelper.SaveImageListener {
                                        override fun onSaveImageFinish(path: File) {
                                            uploadImage(path.absolutePath, object : UploadFileListener {
                                                override fun onUploadFinish(fileModel: FileModel) {
                                                    // The temp file is deleted once the upload has
                                                    // ended.
                                                    deleteTempShareFile(path)
                                                    listener.onUploadFinish(fileModel)
                                                }

                                                override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
                                                }

                                                override fun onUploadFail(t: Throwable) {
                                                    // The temp file is removed on failure as well, so
                                                    // both outcomes clean up.
                                                    deleteTempShareFile(path)
                                                    listener.onUploadFail()
                                                }
                                            })
                                        }
                                    }
                                )
                            } else {
                                // A refused permission ends the chain here: the loader closes and
                                // the caller is told of the failure.
                                lottieFullScreenLoading.dismiss()
                                listener.onUploadFail()
                            }
                        }.also(permissionDisposable::add)
                }

                override fun onError(e: Throwable) {
                    // This dismisses the upload loader.
                    lottieFullScreenLoading.dismiss()
                    // The caller is told first, then the error is shown.
                    listener.onUploadFail()
                    DialogHelper.showErrorDialog(this@RevenueSaveIdCardActivity, e, null)
                }
            })
    }

    /**
     * Callback for uploadBitmapFromUrl. Unlike UploadFileListener, it reports no progress and no
     * failure cause.
     */
    interface UploadBitmapListener {
        fun onUploadFinish(fileModel: FileModel)

        fun onUploadFail()
    }

    /**
     * Uploads one local file and wraps listener, so every success raises uploadImageCount and
     * every progress event updates the loader label. Only the first FileModel in the result is
     * passed on, and an empty list calls neither callback.
     */
    fun uploadImage(imageUri: String, listener: UploadFileListener?) {
        // Resets the bar to 0 with the current number, so the second image reads as the upload
        // label followed by 2.
        lottieFullScreenLoading.updateProgress(0, "${getString(R.string.upload_image)} $uploadImageCount")
        val fileListener = object : UploadFileListener {
            override fun onUploadFinish(fileModel: FileModel) {
                uploadImageCount++
                listener?.onUploadFinish(fileModel)
            }

            override fun onUploadFail(t: Throwable) {
                listener?.onUploadFail(t)
            }

            override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
                // Integer percentage: 512 of 2048 bytes gives 51200 / 2048 = 25.
                val progress = ((bytesUploaded * 100) / totalBytes).toInt()
                lottieFullScreenLoading.updateProgress(progress, "${getString(R.string.upload_image)} $uploadImageCount")
            }

        }
        // uploadImages takes a list, so the single file is wrapped in one.
        val files = ArrayList<File>()
        files.add(File(imageUri))

        GarvaToApplication.getInstance().appContext.userContext
            .uploadImages(this, files, fileListener)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<List<FileModel>>() {
                override fun onComplete() {
                }

                override fun onNext(fileModelList: List<FileModel>) {
                    if (fileModelList.isNotEmpty()) {
                        val fileModel = fileModelList[0]
                        fileListener.onUploadFinish(fileModel)
                    }
                }

                // On failure the loader closes, the caller is told, and an error dialog appears.
                override fun onError(e: Throwable) {
                    lottieFullScreenLoading.dismiss()
                    fileListener.onUploadFail(e)
                    DialogHelper.showErrorDialog(this@RevenueSaveIdCardActivity, e, null)
                }
            }).also(disposable::add)
    }

    /**
     * The save item is shown only when saveEnabled is set. invalidateOptionsMenu reruns this after
     * the fetch.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_invisible_menu, menu)
        val saveItem = menu.findItem(R.id.item_save)
        saveItem?.isVisible = saveEnabled
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_save) {
            // Restarts the counter so each save numbers its uploads from 1.
            uploadImageCount = 1
            val name = viewBinding.edtName.text.toString()
            val surname = viewBinding.edtSurName.text.toString()
            val idCardNo = viewBinding.edtIdCardNo.text.toString()
            val homeVillage = addressBinding.edtHomeVillage.text.toString()
            val homeId = addressBinding.edtHomeId.text.toString()
            val homeMoo = addressBinding.edtHomeMoo.text.toString()
            val homeAlley = addressBinding.edtHomeAlley.text.toString()
            val homeRoad = addressBinding.edtHomeRoad.text.toString()
            val homeSubDistrict = addressBinding.edtHomeSubdistrict.text.toString()
            val homeDistrict = addressBinding.edtHomeDistrict.text.toString()
            val homeProvince = addressBinding.edtHomeProvince.text.toString()
            val homeZipCode = addressBinding.edtHomeZipcode.text.toString()

            // Required fields are name, surname, ID number, birth date, district, zip code,
            // subdistrict, house number and province. A picked or stored card image is also
            // required. Moo, village, alley and road may be empty.
            if (TextUtils.isEmpty(name)
                || TextUtils.isEmpty(surname)
                || TextUtils.isEmpty(idCardNo)
                || TextUtils.isEmpty(birthDate)
                || TextUtils.isEmpty(homeDistrict)
                || TextUtils.isEmpty(homeZipCode)
                || TextUtils.isEmpty(homeSubDistrict)
                || TextUtils.isEmpty(homeId)
                || TextUtils.isEmpty(homeProvince)
                || (idCardFilePath.isEmpty() && idCardImageUrl.isEmpty())
            ) {
                val errorMessage = resources.getString(R.string.please_fill_all_data)
                DialogHelper.showErrorDialog(this@RevenueSaveIdCardActivity, errorMessage, null)
            } else {
                // A new model replaces any earlier one, so its image URLs are filled only by the
                // upload steps that follow.
                userIdCardModel = UserIdCardModel(name, surname, idCardNo, birthDate, "")
                userIdCardModel.addressNumber = homeId
                userIdCardModel.addressVillageNo = homeMoo
                userIdCardModel.addressVillage = homeVillage
                userIdCardModel.addressAllay = homeAlley
                userIdCardModel.addressRoad = homeRoad
                userIdCardModel.addressSubdistrict = homeSubDistrict
                userIdCardModel.addressDistrict = homeDistrict
                userIdCardModel.addressProvince = homeProvince
                userIdCardModel.postalCode = homeZipCode

                // Nothing is uploaded until the user confirms. The positive button starts the
                // chain and closes the dialog.
                GarvatoDialogController(this).showSimpleDialog(DialogDetailModel().apply {
                    titleResource = R.string.submit_data
                    contentResource = R.string.revenue_id_card_dialog
                    positiveText = getString(R.string.submit)
                    negativeText = getString(R.string.cancel)
                    positiveCallback = object : DialogCallback {
                        override fun onClick(dialog: Dialog) {
                            uploadIdCardImage()
                            dialog.dismiss()
                        }
                    }
                })
            }
        }

        // Every item, Save included, is also passed to the base implementation.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Takes a slot index, its ImageView and its stored URL. Editable states open the picker for
     * that slot, and any other state shows the stored image full screen.
     */
    fun setOnClickIdCard(state: Int, imageView: ImageView, imageUrl: String) {
        when {
            idCardState == IdCardState.NO_DATA || idCardState == IdCardState.INCORRECT_DATA -> {
                getImage(state, imageView)
            }
            else -> {
                val imageList = ArrayList<String>()
                imageList.add(imageUrl)

                ImageViewer.Builder(this, imageList).show()
            }
        }
    }

    /**
     * Runs RequestPhotoPickLambda inside lifecycleScope through dispatch, passing PROFILE_COVER
     * and the target view.
     */
    fun getImage(PROFILE_COVER: Int, imageView: ImageView) {
        this.lifecycleScope.dispatch {
            RequestPhotoPickLambda(
                this@RevenueSaveIdCardActivity,
                PROFILE_COVER,
                imageView
            )()
        }
    }

    override fun onPause() {
        // Closes a visible upload loader before the screen pauses.
        if (lottieFullScreenLoading.isVisible) {
            lottieFullScreenLoading.dismiss()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // permissionDisposable lives until here, because disposable is cleared on its own
        // schedule.
        permissionDisposable.clear()
        super.onDestroy()
    }

    /**
     * Calendar months start at 0, so monthOfYear 0 means January. The field shows a long
     * Thai-locale date, while birthDate gets the yyyy-MM-dd form that is sent on save.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val itemDate = Calendar.getInstance()
        itemDate.set(year, monthOfYear, dayOfMonth)
        viewBinding.edtBirthDate.setText(
            DateTimeHelper.convertCalendarToFormat(
                itemDate,
                "dd MMMM yyyy",
                "th"
            )
        )
        birthDate = DateTimeHelper.convertCalendarToFormat(itemDate, "yyyy-MM-dd", "th")
    }

    /**
     * Adds the Up arrow and sets the title text on the custom toolbar.
     */
    override fun setUpActionbar(supportActionBar: ActionBar?) {
        super.setUpActionbar(supportActionBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewBinding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.revenue_id_card_data)
    }
}
