/*
 * Loads the signed-in user's ID card record when the options menu is built, then fills the form
 * and both card images from it. The record's status decides whether the form stays editable or is
 * locked. Saving first checks that every field is filled and asks for confirmation. It then runs a
 * fixed chain: upload the front image, then upload the back image, then submit the record through
 * addUserIdCard. The file paths, image URLs, birthDate, userIdCardModel, the disposable container
 * and the loading dialogs are inherited from RevenueSaveIdCardActivity and shared across these
 * steps.
 */
package com.melnevex.garvato.flow.userprofile.activity

import unnamed.VnIdCardClickListener
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import com.androidnetworking.error.ANError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityRevenueSaveIdCardVnBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.userprofile.model.UserIdCardModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.IdCardState
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import okhttp3.Response
import unnamed.CommonHelpers
import unnamed.SaveIdCardDialogClickListener

class RevenueSaveIdCardVnActivity : RevenueSaveIdCardActivity() {

    /**
     * Null until onCreateOptionsMenu runs, so every write uses ?. and does nothing if the menu
     * does not exist yet.
     */
    private var saveMenuItem: MenuItem? = null

    /**
     * Holds the loaded status as an enum. It stays NO_DATA when the fetch ends in a 404 or returns
     * a status that none of the branches below match.
     */
    private var idCardStatus: IdCardState = IdCardState.NO_DATA

    /**
     * Created on first access without locking, so it must only be touched from the main thread;
     * getLayout hands its root to the base class.
     */
    val binding: ActivityRevenueSaveIdCardVnBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityRevenueSaveIdCardVnBinding.inflate(layoutInflater) }


    /**
     * Inflates a menu whose save item starts hidden, then fetches the card record; only the
     * NO_DATA or INCORRECT_DATA status, or a 404, makes the item visible. Returning true lets the
     * menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_invisible_menu, menu)
        saveMenuItem = menu.findItem(R.id.item_save)
        // Fetches on the io scheduler and delivers on the main thread, because every callback
        // below changes views.
        GarvaToApplication.getInstance().appContext.userContext.userIdCard
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserIdCardModel> {
                // A 404 is treated as "no card on file": the screen switches to blank-entry mode
                // with save and camera icons shown and spinners and status hidden. Any other error
                // shows a dialog whose listener is built with argument 1.
                override fun onError(e: Throwable) {
                    initLoading.dismiss()
                    if (e is ANError && e.errorCode == 404) {
                        saveMenuItem?.isVisible = true
                        binding.imgCamera.visibility = View.VISIBLE
                        binding.imgBackCamera.visibility = View.VISIBLE
                        binding.progressBarIdCard.visibility = View.GONE
                        binding.progressBarBackIdCard.visibility = View.GONE
                        binding.verifyStatusLayout.visibility = View.GONE
                    } else
                        DialogHelper.showErrorDialog(
                            this@RevenueSaveIdCardVnActivity,
                            e,
                            SaveIdCardDialogClickListener(
                                this@RevenueSaveIdCardVnActivity,
                                1
                            )
                        )
                }

                // Shows the blocking loader for the fetch. Adding d to the shared container lets a
                // later clear() cancel this request.
                override fun onSubscribe(d: Disposable) {
                    initLoading.show(supportFragmentManager, "lottie")
                    initLoading.setContent(getString(R.string.txt_wait_a_sec))
                    disposable.add(d)
                }

                override fun onNext(userIdModel: UserIdCardModel) {
                    // Null URLs become "" so that the != "" checks in the upload methods and the
                    // TextUtils.isEmpty checks in save treat a missing image as absent.
                    idCardImageUrl = userIdModel.imageUrl ?: ""
                    idCardBackImageUrl = userIdModel.backIdCardImageUrl ?: ""

                    // The raw server date is kept as birthDate so save can send it unchanged
                    // unless onDateSet replaces it.
                    val dateOfBirth: String = userIdModel.dateOfBirth
                    this@RevenueSaveIdCardVnActivity.birthDate = dateOfBirth

                    // The front image loads a half-size thumbnail first, and disk caching is set
                    // to ALL.
                    Glide.with(applicationContext)
                        .load(userIdModel.imageUrl)
                        .thumbnail(0.5f)
                        .apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide carry on with its own failure
                                // handling on the target; only the spinner is hidden here.
                                binding.progressBarIdCard.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning true tells Glide the listener has set the image
                                // itself, so the drawable is applied here and the card becomes
                                // tappable.
                                binding.progressBarIdCard.visibility = View.GONE
                                binding.imgIdCard.isEnabled = true
                                binding.imgIdCard.setImageDrawable(resource)
                                return true
                            }
                        })
                        .into(binding.imgIdCard)

                    // The back image uses the same listener pattern but has no thumbnail or
                    // caching options.
                    Glide.with(applicationContext)
                        .load(userIdModel.backIdCardImageUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.progressBarBackIdCard.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.progressBarBackIdCard.visibility = View.GONE
                                binding.imgBackIdCard.isEnabled = true
                                binding.imgBackIdCard.setImageDrawable(resource)
                                return true
                            }
                        })
                        .into(binding.imgBackIdCard)

                    binding.edtName.setText(userIdModel.name)
                    binding.edtSurName.setText(userIdModel.surname)
                    binding.edtAddress.setText(userIdModel.address)
                    binding.edtProvince.setText(userIdModel.addressProvince)
                    binding.edtPhoneNumber.setText(userIdModel.phoneNumber)
                    // Shown in Vietnamese locale with a long month name; the stored birthDate
                    // keeps the server format.
                    binding.edtBirthDate.setText(
                        DateTimeHelper.getStrLocalDateInFormat(
                            userIdModel.dateOfBirth,
                            "dd MMMM yyy",
                            Locale("vi", "VN")
                        )
                    )

                    binding.verifyIdCardStatusView.setStatusView(userIdModel.status)

                    // The raw status is compared against each enum's value. A status that none of
                    // the branches match leaves the save item hidden and the camera icons
                    // unchanged.
                    when (userIdModel.status) {
                        IdCardState.NO_DATA.value -> {
                            saveMenuItem?.isVisible = true
                            binding.imgCamera.visibility = View.VISIBLE
                            binding.imgBackCamera.visibility = View.VISIBLE
                            setImageEnable(true)
                            idCardStatus = IdCardState.NO_DATA
                        }
                        IdCardState.STILL_REVIEW.value -> {
                            binding.imgCamera.visibility = View.GONE
                            binding.imgBackCamera.visibility = View.GONE
                            idCardStatus = IdCardState.STILL_REVIEW
                        }
                        IdCardState.REVIEWED.value -> {
                            binding.imgCamera.visibility = View.GONE
                            binding.imgBackCamera.visibility = View.GONE
                            idCardStatus = IdCardState.REVIEWED
                        }
                        // A rejected card shows the server remark and reopens editing exactly like
                        // NO_DATA, so the user can correct it and resubmit.
                        IdCardState.INCORRECT_DATA.value -> {
                            binding.txtVerifyFailReason.text = userIdModel.remark
                            binding.verifyFailLayout.visibility = View.VISIBLE
                            saveMenuItem?.isVisible = true
                            binding.imgCamera.visibility = View.VISIBLE
                            binding.imgBackCamera.visibility = View.VISIBLE
                            setImageEnable(true)
                            idCardStatus = IdCardState.INCORRECT_DATA
                        }
                    }
                    // Under review or already reviewed locks both images, the birth date and every
                    // text field. The birth date is handled on its own because tapping it opens a
                    // picker rather than a keyboard.
                    if (userIdModel.status == IdCardState.STILL_REVIEW.value || userIdModel.status == IdCardState.REVIEWED.value) {
                        setImageEnable(false)
                        binding.edtBirthDate.isEnabled = false
                        binding.edtBirthDate.setTextColor(
                            ContextCompat.getColor(
                                this@RevenueSaveIdCardVnActivity,
                                R.color.text_disable_gray
                            )
                        )
                        disableAllEditText()
                    }
                    // Dismisses the loader only after every view has been filled.
                    initLoading.dismiss()
                }

                override fun onComplete() {

                }
            })
        return true
    }

    /**
     * Covers the five text fields; edtBirthDate is left out because the lock step disables it
     * separately.
     */
    private fun disableAllEditText() {
        disableEditText(binding.edtName)
        disableEditText(binding.edtSurName)
        disableEditText(binding.edtPhoneNumber)
        disableEditText(binding.edtAddress)
        disableEditText(binding.edtProvince)
    }

    private fun setImageEnable(iIsEnable: Boolean) {
        binding.imgIdCard.isEnabled = iIsEnable
        binding.imgBackIdCard.isEnabled = iIsEnable
    }

    /**
     * Keeps the base setup, adds the Up arrow handled as android.R.id.home, and sets the toolbar
     * title text.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.revenue_bank_account_data)
    }

    /**
     * Both images start disabled so they cannot be tapped until a load or status enables them. The
     * listener index picks the target: 0 for the front image, 1 for the back image, 2 for the
     * birth date.
     */
    override fun bindView() {
        binding.imgIdCard.isEnabled = false
        binding.imgBackIdCard.isEnabled = false
        binding.imgIdCard.setOnClickListener(VnIdCardClickListener(this, 0))
        binding.imgBackIdCard.setOnClickListener(VnIdCardClickListener(this, 1))
        binding.edtBirthDate.setOnClickListener(VnIdCardClickListener(this, 2))
        // Dismissing the full-screen loader clears every tracked subscription, which cancels a
        // fetch or submit still in flight.
        lottieFullScreenLoading.setListener(object : LottieFullScreenLoading.LottieLoadingListener {
            override fun onDismiss() {
                disposable.clear()
            }

            override fun onTimeOut() {
            }
        })
    }
    override fun getLayout(): View {
        return binding.root
    }

    /**
     * monthOfYear is zero-based, as Calendar.set expects. For example, year 1990, month 0 and day
     * 15 store birthDate as "1990-01-15" and show the long Vietnamese form in the field. The
     * time-of-day fields keep the current time but are never formatted.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val nowCalendar = Calendar.getInstance()
        nowCalendar.set(year, monthOfYear, dayOfMonth)
        binding.edtBirthDate.setText(
            DateTimeHelper.convertCalendarToFormat(
                nowCalendar,
                "dd MMMM yyyy",
                "vi"
            )
        )
        birthDate = DateTimeHelper.convertCalendarToFormat(
            nowCalendar,
            "yyyy-MM-dd",
            "vi"
        )
    }

    /**
     * Always returns true, so both handled items and any other item are treated as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.item_save -> {
                // Reset before each save attempt; its meaning lives in the base class.
                uploadImageCount = 1
                val name = binding.edtName.text.toString()
                val surname = binding.edtSurName.text.toString()
                val phoneNumber = binding.edtPhoneNumber.text.toString()
                val address = binding.edtAddress.text.toString()
                val addressProvince = binding.edtProvince.text.toString()

                // Every text field and birthDate must be non-empty. Each card side needs either a
                // newly picked local file or an existing server URL. For example, an existing
                // front URL with no new file still passes.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(surname) || TextUtils.isEmpty(
                        phoneNumber
                    ) ||
                    TextUtils.isEmpty(birthDate) || TextUtils.isEmpty(address) || TextUtils.isEmpty(
                        addressProvince
                    ) ||
                    (TextUtils.isEmpty(idCardFilePath) && TextUtils.isEmpty(idCardImageUrl)) ||
                    (TextUtils.isEmpty(idCardBackFilePath) && TextUtils.isEmpty(idCardBackImageUrl))
                )
                    DialogHelper.showErrorDialog(
                        this@RevenueSaveIdCardVnActivity,
                        resources.getString(R.string.please_fill_all_data),
                        null
                    )
                else {
                    // The model starts with text data only; both image URLs are filled in later by
                    // the upload callbacks before addUserIdCard reads them.
                    userIdCardModel = UserIdCardModel(
                        name,
                        surname,
                        phoneNumber,
                        birthDate,
                        address,
                        addressProvince
                    )
                    // Marks the record for the Vietnam store variant before it is sent.
                    userIdCardModel.setVnStore(true)
                    val controller = GarvatoDialogController(this@RevenueSaveIdCardVnActivity)
                    val model = DialogDetailModel().apply {
                        titleResource = R.string.submit_data
                        contentResource = R.string.revenue_id_card_dialog
                        positiveText = getString(R.string.submit)
                        // Confirming starts the upload chain and closes the dialog; the cancel
                        // button only closes it.
                        positiveCallback = object : DialogCallback {
                            override fun onClick(dialog: Dialog) {
                                uploadIdCardImage()
                                dialog.dismiss()
                            }
                        }
                        negativeText = getString(R.string.cancel)
                    }

                    controller.showSimpleDialog(model)
                }
            }
        }
        return true
    }

    /**
     * Prefers a newly picked file; otherwise it re-uploads the image at the existing URL, so
     * userIdCardModel.imageUrl always comes from a fresh upload result. The save check guarantees
     * that one branch runs. Only a successful upload moves on to the back image.
     */
    private fun uploadIdCardImage() {
        lottieFullScreenLoading.show(supportFragmentManager, "lottie")
        lottieFullScreenLoading.setContent(getString(R.string.txt_wait_a_sec))
        if (idCardFilePath != "") {
            uploadImage(idCardFilePath, object : UploadFileListener {
                override fun onUploadFinish(fileModel: FileModel) {
                    userIdCardModel.imageUrl = fileModel.fileUrl
                    uploadBackIdCardImage()
                }

                override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
                    //Not Implement
                }

                override fun onUploadFail(t: Throwable) {
                    //Not Implement
                }
            })
        } else if (idCardImageUrl != "") {
            uploadBitmapFromUrl(idCardImageUrl, object : RevenueSaveIdCardActivity.UploadBitmapListener {
                override fun onUploadFinish(fileModel: FileModel) {
                    userIdCardModel.imageUrl = fileModel.fileUrl
                    uploadBackIdCardImage()
                }

                override fun onUploadFail() {
                    //Not Implement
                }
            })
        }
    }

    /**
     * Mirrors the front-image step for the back side. The third link of the chain, addUserIdCard,
     * is reached only after both uploads report success.
     */
    private fun uploadBackIdCardImage() {
        // Shown again because this step is also reached from a callback; the loader is dismissed
        // only in addUserIdCard's callbacks.
        lottieFullScreenLoading.show(supportFragmentManager, "lottie")
        lottieFullScreenLoading.setContent(getString(R.string.txt_wait_a_sec))
        if (idCardBackFilePath != "") {
            uploadImage(idCardBackFilePath, object : UploadFileListener {
                override fun onUploadFinish(fileModel: FileModel) {
                    userIdCardModel.backIdCardImageUrl = fileModel.fileUrl
                    addUserIdCard()
                }

                override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
                    //Not Implement
                }

                override fun onUploadFail(t: Throwable) {
                    //Not Implement
                }
            })
        } else if (idCardBackImageUrl != "") {
            uploadBitmapFromUrl(idCardBackImageUrl, object : RevenueSaveIdCardActivity.UploadBitmapListener {
                override fun onUploadFinish(fileModel: FileModel) {
                    userIdCardModel.backIdCardImageUrl = fileModel.fileUrl
                    addUserIdCard()
                }

                override fun onUploadFail() {
                    //Not Implement
                }
            })
        }
    }

    /**
     * Sends the fully assembled model with both image URLs set. The result is observed on the main
     * thread so the loader and the result dialog can be updated.
     */
    override fun addUserIdCard() {
        GarvaToApplication.getUserContext()
            .addUserIdCard(userIdCardModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                // Failure closes the loader and shows the error with no follow-up listener,
                // leaving the form as it was so the user can try again.
                override fun onError(e: Throwable) {
                    lottieFullScreenLoading.dismiss()
                    DialogHelper.showErrorDialog(this@RevenueSaveIdCardVnActivity, e, null)
                }

                // Keeps the loader from the upload steps open but resets its text and percentage
                // for the submit phase, and tracks the request so dismissing the loader cancels
                // it.
                override fun onSubscribe(d: Disposable) {
                    lottieFullScreenLoading.setContent(getString(R.string.txt_wait_a_sec))
                    lottieFullScreenLoading.clearPercent()
                    disposable.add(d)
                }

                // Success shows a dialog whose listener is built with argument 0, unlike the
                // argument 1 used after a failed initial fetch.
                override fun onNext(t: Response) {
                    lottieFullScreenLoading.dismiss()
                    DialogHelper.showSuccessDialog(
                        this@RevenueSaveIdCardVnActivity,
                        resources.getString(R.string.save_data_success),
                        SaveIdCardDialogClickListener(this@RevenueSaveIdCardVnActivity, 0)
                    )
                }

                override fun onComplete() {

                }
            })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
