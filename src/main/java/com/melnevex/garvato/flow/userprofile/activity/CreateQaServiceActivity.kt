/*
 * Screen for creating a new question-and-answer service, or editing an existing one when the
 * can_edit extra is true. onCreate reads the extras and links the photo picker to the image
 * cropper before calling super.onCreate. init then wires the inputs, and populateFields copies any
 * loaded service into them. save validates the form and queues local media, uploadMedia uploads
 * the queue one file at a time in a recursive chain, and saveService then creates or edits the
 * service and returns the resulting model through setResult. onBackPressed compares the form with
 * the loaded service, or with a blank form, to decide whether to confirm before leaving.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.compress.video.VideoCompressor
import com.melnevex.garvato.custom.EditTextCounter
import com.melnevex.garvato.databinding.ActivityCreateQaServiceBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesBodyModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.MediaType
import com.melnevex.garvato.services.model.enums.ServiceStatus
import com.melnevex.garvato.utils.ImageCropper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import unnamed.DependencyFactory
import unnamed.QaServiceCheckedListener
import unnamed.ServiceOptionClickListener

/**
 * Form state is held in plain fields as well as in the views. save and onBackPressed read price,
 * answerType and serviceCategory. The three over-limit flags mirror the EditTextCounter callbacks
 * set up in init.
 */
class CreateQaServiceActivity : GarvatoActivity() {

    /**
     * Request codes matched in onActivityResult. Each result is applied only when RESULT_OK comes
     * back.
     */
    companion object {
        val REQUEST_CODE_SET_PRICE = 223
        val REQUEST_CODE_SET_ANSWER_TYPE = 224
        val REQUEST_CODE_SET_CATEGORY = 225
    }

    /**
     * Inflated on first access. getLayout hands its root to the base class, and
     * CreateQaServiceSetPriceListener writes into it from outside this class.
     */
    val binding: ActivityCreateQaServiceBinding by lazy {
        ActivityCreateQaServiceBinding.inflate(layoutInflater)
    }

    /**
     * Read once from DependencyFactory and cast to Boolean. When true, init hides the
     * share-location group, and the switch then stays at whatever state populateFields or the
     * default gives it.
     */
    private val hideShareLocation: Boolean by lazy { DependencyFactory.huaweiFlavorCheck() as Boolean }
    /**
     * Local paths waiting for upload. uploadMedia reads them by index with numOfUploadedMedia, so
     * entries must keep their order while a chain runs. Cleared after a successful create or edit.
     */
    private val mediaUploadUrls = ArrayList<String>()

    /**
     * Index of the next queued file to upload. Each upload's onComplete increments it, and
     * uploadMedia resets it to 0 once it reaches the target count.
     */
    private var numOfUploadedMedia: Int = 0
    /**
     * Remote URLs sent with the service: media that is already hosted, added in save, plus the
     * fileUrl returned by each upload. saveService clears it after the request, whether the
     * request succeeds or fails.
     */
    private val uploadedFileUrls = ArrayList<String>()

    /**
     * Set by the EditTextCounter listeners in init. save shows an error and stops while any of
     * these flags is true.
     */
    private var isDetailOverLimit = false
    private var isNameOverLimit = false
    private var isAnswerHintOverLimit = false

    /**
     * Attachments shown in the grid. This same list is handed to attachedImagesAdapter in init. An
     * entry whose realUrl contains http is treated as already hosted; any other entry is a local
     * file to upload.
     */
    private val mediaList = ArrayList<Media>()

    /**
     * Taken from the can_edit extra. It selects the edit or create path for the toolbar title, the
     * delete row, saveService and onBackPressed. It becomes true after a create whose result comes
     * back banned.
     */
    private var canEdit = false
    /**
     * Stays 0 until a type is picked or loaded. The create branch of onBackPressed treats 0 as
     * untouched.
     */
    var answerType: Int = 0
    private var attachedImagesAdapter: AttachedImagesHorizontalAdapter? = null


    var serviceCategory: ServiceCategoryModel? = null
    var service: ServicesModel? = null

    private lateinit var photoPicker: PhotoPickerCompat
    private val imageCropper = ImageCropper()

    private var uploadDisposable: Disposable? = null
    /**
     * Holds display text, not a number: a zero price is stored as the free label. Null means no
     * price is set; save rejects that, and onBackPressed on the create path treats it as
     * untouched.
     */
    var price: String? = null


    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbar.toolbar

    /**
     * The title follows canEdit, which onCreate fills from the intent before it calls
     * super.onCreate.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (canEdit) {
            binding.toolbar.txtTitleToolbar.text = resources.getString(R.string.edit_service)
        } else {
            binding.toolbar.txtTitleToolbar.text = resources.getString(R.string.add_service_title)
        }
    }

    /**
     * Applies results from the price, answer-type and category screens, each only when RESULT_OK
     * comes back with data. Every result, matched here or not, is then passed to imageCropper so
     * that its own requests can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SET_PRICE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                var qaServicePrice: String? = data.getStringExtra("price")
                qaServicePrice?.let {
                    // a price of "0" (ignoring surrounding whitespace) is shown as free
                    if (it.trim { c -> c <= ' ' } == "0") {
                        qaServicePrice =
                            resources.getString(R.string.common_free_label)
                    }
                    // The label and the price field are kept equal. onBackPressed relies on this
                    // when it compares price with the free label. Example: an extra of "150" shows
                    // and stores 150, and " 0 " becomes the free label.
                    binding.txtServicePrice.text = qaServicePrice
                    price = qaServicePrice
                }
            }
        } else if (requestCode == REQUEST_CODE_SET_ANSWER_TYPE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A missing extra falls back to 0, the same value as a type that was never chosen.
                val createQaServiceType = data.getIntExtra("question type", 0)

                binding.txtAnswerType.text = ConvertHelper.toStringFullAnswerType(createQaServiceType)
                this.answerType = createQaServiceType
            }

        } else if (requestCode == REQUEST_CODE_SET_CATEGORY && resultCode == Activity.RESULT_OK && data != null) {
            // A null category leaves the prompt text showing, and save will then ask for a
            // category.
            serviceCategory = data.getParcelableExtra("service_category_model")
            binding.txtServiceCategory.text =
                serviceCategory?.name ?: resources.getString(R.string.set_service_category)
        }

        // Runs for every request code, after the checks above, so that results of crop or pick
        // requests still reach the cropper.
        imageCropper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The extras are read and the picker is registered before super.onCreate, so canEdit, service
     * and photoPicker are already set for anything the base class calls from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            canEdit = it.getBooleanExtra("can_edit", false)
            service = it.getParcelableExtra("user_service_model")
        }
        photoPicker = PhotoPickerCompat()
        photoPicker.registerActivity(this)
        // The cropper takes its images from this picker, and init later hands the same picker to
        // the adapter.
        imageCropper.registerPhotoPicker(photoPicker)
        super.onCreate(savedInstanceState)
    }

    /**
     * A banned service can still be opened and viewed, but its save action is disabled in the
     * menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.create_qa_service_menu, menu)
        if (service?.status == ServiceStatus.BAN.value) {
            menu.findItem(R.id.action_save).isEnabled = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up navigation goes through onBackPressed, so the unsaved-changes check applies to it as
     * well.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The checks run in a fixed order and only the first failure is shown: name empty, detail
     * empty, name too long, detail too long, no media, hint too long, no price, hint empty, and
     * finally no category. Only when all pass are media queued and the upload chain started.
     */
    private fun save() {
        val isActiveQaService = binding.switchActiveService.isChecked
        val isRequireUserInfo = binding.switchCustomerInfo.isChecked
        val serviceName = binding.edtServiceName.getText()
        val serviceDetail = binding.edtServiceDetail.getText()
        val answerHint = binding.edtAnswerHint.getText()
        val isShareLocation = binding.switchShareLocation.isChecked
        if (TextUtils.isEmpty(serviceName)) {
            DialogHelper.showErrorDialog(
                this,
                resources.getString(R.string.input_question_service_name),
                null
            )
        } else if (TextUtils.isEmpty(serviceDetail)) {
            DialogHelper.showErrorDialog(
                this,
                resources.getString(R.string.input_question_service_detail),
                null
            )
        } else if (isNameOverLimit) {
            DialogHelper.showErrorDialog(
                this,
                resources.getString(R.string.service_name_over_limit),
                null
            )
        } else if (isDetailOverLimit) {
            DialogHelper.showErrorDialog(
                this,
                resources.getString(R.string.service_detail_over_limit),
                null
            )
        } else if (mediaList.size < 1) {
            DialogHelper.showErrorDialog(
                this,
                resources.getString(R.string.service_media_is_empty),
                null
            )
        } else if (isAnswerHintOverLimit) {
            DialogHelper.showErrorDialog(
                this,
                resources.getString(R.string.answer_hint_over_limit),
                null
            )
        } else if (TextUtils.isEmpty(price)) {
            DialogHelper.showErrorDialog(this, resources.getString(R.string.price_not_set), null)
        } else if (TextUtils.isEmpty(answerHint)) {
            DialogHelper.showErrorDialog(this, resources.getString(R.string.answer_hint_empty), null)
        } else {
            // Copied into a local val so that the null check smart-casts and category.id can be
            // read directly.
            val category = serviceCategory
            if (category != null) {
                val servicesBodyModel = ServicesBodyModel(
                    serviceName,
                    serviceDetail,
                    price,
                    answerType,
                    answerHint,
                    uploadedFileUrls,
                    isRequireUserInfo,
                    isActiveQaService,
                    category.id,
                    isShareLocation
                )
                // size starts at the number of paths already queued and grows by one for each new
                // local path, so it always ends equal to mediaUploadUrls.size. Example: two new
                // local images and one hosted URL queue two paths, size becomes 2, and the URL
                // goes straight into uploadedFileUrls.
                var size = mediaUploadUrls.size
                // local files still need uploading, remote ones are sent as they are
                for (media in mediaList) {
                    // The contains checks keep a repeated save from queueing the same path twice
                    // or sending the same URL twice.
                    if (!media.realUrl.contains("http")) {
                        if (!mediaUploadUrls.contains(media.realUrl)) {
                            mediaUploadUrls.add(media.realUrl)
                            size++
                        }
                    } else if (!uploadedFileUrls.contains(media.realUrl)) {
                        uploadedFileUrls.add(media.realUrl)
                    }
                }
                // The full-screen loader is shown only when files must be uploaded. The cancel
                // callback given to it disposes the running upload if that upload is not yet
                // disposed.
                if (size > 0) {
                    loadingDialog = LottieFullScreenLoading.newInstance(false)
                    loadingDialog?.onCancel(object : DialogInterface {
                        override fun cancel() {
                            if (uploadDisposable != null && !uploadDisposable!!.isDisposed) {
                                uploadDisposable?.dispose()
                            }
                        }

                        override fun dismiss() {}
                    })
                    loadingDialog?.show(supportFragmentManager, "lottie")
                }
                // Called even when size is 0; uploadMedia then goes straight to saveService.
                uploadMedia(size, servicesBodyModel)
            } else {
                DialogHelper.showErrorDialog(
                    this,
                    resources.getString(R.string.alert_set_service_category),
                    null
                )
            }
        }
    }

    /**
     * Wires every input and then fills the inputs from service. It runs a second time from
     * saveService after a create whose result comes back banned, this time with canEdit true.
     */
    override fun init() {
        if (hideShareLocation) {
            binding.groupShareLocation.visibility = View.GONE
        } else {
            binding.groupShareLocation.visibility = View.VISIBLE
        }
        binding.switchActiveService.setOnCheckedChangeListener(QaServiceCheckedListener(this, 0))

        binding.switchCustomerInfo.setOnCheckedChangeListener(QaServiceCheckedListener(this, 1))

        // The delete row is shown only in edit mode. Its click listener below is attached in both
        // modes.
        if (canEdit) {
            binding.groupDeleteService.visibility = View.VISIBLE
        } else {
            binding.groupDeleteService.visibility = View.GONE
        }

        // These option rows and the share-location switch all use ServiceOptionClickListener, with
        // this activity and a different number from 0 to 5 in this method.
        binding.txtDeleteService.setOnClickListener(ServiceOptionClickListener(this, 0))
        binding.groupCategory.setOnClickListener(ServiceOptionClickListener(this, 1))
        binding.groupAnswerType.setOnClickListener(ServiceOptionClickListener(this, 2))
        binding.groupSetPrice.setOnClickListener(ServiceOptionClickListener(this, 3))

        // The name allows 50 characters on one line. Going past the limit sets isNameOverLimit,
        // and coming back within it or emptying the field clears the flag.
        binding.edtServiceName.setTextLimit(50)
        binding.edtServiceName.setEditTextBackgroundRes(android.R.color.transparent)
        binding.edtServiceName.setInputType(InputType.TYPE_CLASS_TEXT)
        binding.edtServiceName.setHint(resources.getString(R.string.hint_question_service_name))
        binding.edtServiceName.setMinLines(1)
        binding.edtServiceName.setEditTextCounterListener(object :
            EditTextCounter.EditTextCounterListener {
            override fun onTextChange(text: CharSequence) {

            }

            override fun onTextInLength(text: Editable) {
                isNameOverLimit = false
            }

            override fun onTouchOutsideEditText(view: View) {

            }

            override fun onEmptyText(text: Editable) {
                isNameOverLimit = false
            }

            override fun onOverLimitText(text: Editable) {
                isNameOverLimit = true
            }
        })

        // The detail field here and the answer hint below both allow 500 characters over at least
        // five lines. Each is tracked through its own over-limit flag, in the same way as the
        // name.
        binding.edtServiceDetail.setTextLimit(500)
        binding.edtServiceDetail.setEditTextBackgroundRes(android.R.color.transparent)
        binding.edtServiceDetail.setMinLines(5)
        binding.edtServiceDetail.setHint(resources.getString(R.string.hint_question_service_detail))
        binding.edtServiceDetail.setEditTextCounterListener(object :
            EditTextCounter.EditTextCounterListener {
            override fun onTextChange(text: CharSequence) {

            }

            override fun onTextInLength(text: Editable) {
                isDetailOverLimit = false
            }

            override fun onTouchOutsideEditText(view: View) {

            }

            override fun onEmptyText(text: Editable) {
                isDetailOverLimit = false
            }

            override fun onOverLimitText(text: Editable) {
                isDetailOverLimit = true
            }
        })

        binding.edtAnswerHint.setTextLimit(500)
        binding.edtAnswerHint.setMinLines(5)
        binding.edtAnswerHint.setEditTextBackgroundRes(android.R.color.transparent)
        binding.edtAnswerHint.setHint(resources.getString(R.string.data_hint))
        binding.edtAnswerHint.setEditTextCounterListener(object :
            EditTextCounter.EditTextCounterListener {
            override fun onTextChange(text: CharSequence) {

            }

            override fun onTextInLength(text: Editable) {
                isAnswerHintOverLimit = false
            }

            override fun onTouchOutsideEditText(view: View) {

            }

            override fun onEmptyText(text: Editable) {
                isAnswerHintOverLimit = false
            }

            override fun onOverLimitText(text: Editable) {
                isAnswerHintOverLimit = true
            }
        })

        // Four columns with vertical scrolling turned off, so the grid does not scroll on its own.
        val gridLayoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerViewImageAttach.layoutManager = gridLayoutManager
        // The adapter works on mediaList itself. It receives the cropper, the picker, the
        // activity's disposable container and a maximum of 8 images.
        attachedImagesAdapter = AttachedImagesHorizontalAdapter(this, mediaList, true).apply {
            setImageCropper(this@CreateQaServiceActivity.imageCropper)
        }
        attachedImagesAdapter?.setEnableDeleteIcon()
        attachedImagesAdapter?.setEnableVideoMode()
        attachedImagesAdapter?.setDisposable(disposable)
        attachedImagesAdapter?.setMaxImages(8)
        attachedImagesAdapter?.setPhotoPicker(photoPicker)
        binding.recyclerViewImageAttach.adapter = attachedImagesAdapter

        binding.switchShareLocation.setOnClickListener(ServiceOptionClickListener(this, 4))

        // Called after the adapter is set so that notifyDataSetChanged reaches it. populateFields
        // appends to mediaList without clearing it, so callers that reload clear the list first.
        populateFields()

        // For a banned service, an HTML warning is shown and made clickable, and the active switch
        // is disabled with its group dimmed to half opacity.
        service?.let {
            if (it.status == ServiceStatus.BAN.value) {
                DetectHtmlHelper.setTextSupportHtml(
                    binding.txtWarningBanedService,
                    resources.getString(R.string.service_banned_because_term)
                )
                binding.txtWarningBanedService.visibility = View.VISIBLE
                binding.txtWarningBanedService.setOnClickListener(ServiceOptionClickListener(this, 5))
                binding.switchActiveService.isEnabled = false
                binding.groupSwitchActiveService.alpha = 0.5f
            }
        }
    }

    /**
     * Uploads mediaUploadUrls one file at a time. Each upload's onComplete increments
     * numOfUploadedMedia and calls this method again, until the count equals size and saveService
     * runs. Example with size 2: index 0 uploads and the count becomes 1, index 1 uploads and the
     * count becomes 2, then the count resets to 0 and the service is saved. A failure shows an
     * error and closes the loader without advancing, so the chain stops there.
     */
    private fun uploadMedia(size: Int, servicesBodyModel: ServicesBodyModel) {
        if (size > 0) {
            if (numOfUploadedMedia == size) {
                this.numOfUploadedMedia = 0
                saveService(servicesBodyModel)
            } else {
                val path = mediaUploadUrls[numOfUploadedMedia]
                val uploadListener = object : UploadFileListener {
                    override fun onProgress(numBytes: Long, totalBytes: Long) {
                        // Example: 512 of 2048 bytes gives 25. The label shows the one-based
                        // position out of the queue length, such as 2/3 while the second of three
                        // files uploads.
                        val percent = (numBytes * 100 / totalBytes).toInt()
                        val msg =
                            resources.getString(R.string.upload_media) + " (" + (numOfUploadedMedia + 1) + "/" + mediaUploadUrls.size + ")"
                        loadingDialog?.updateProgress(percent, msg)
                    }

                    // Shows the error and closes the loader. numOfUploadedMedia is not advanced
                    // here.
                    override fun onUploadFail(t: Throwable) {
                        DialogHelper.showErrorDialog(this@CreateQaServiceActivity, t, null)
                        loadingDialog?.dismissAllowingStateLoss()
                    }

                    override fun onUploadFinish(fileModel: FileModel) {

                    }
                }
                // The picker hands file uris (file:///...); a plain path parses to itself.
                val file = File(Uri.parse(path).path ?: path)
                // Images are uploaded directly. Any other file is treated as a video and
                // compressed first.
                if (FileHelper.isImage(file)) {
                    uploadDisposable = GarvaToApplication.getInstance().appContext.userContext
                        .uploadImage(this@CreateQaServiceActivity, file, uploadListener)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<FileModel>() {
                            // Keeps the returned URL, if one is present, and then removes the
                            // cropper's cached copy of this path.
                            override fun onNext(t: FileModel) {
                                t.fileUrl?.let {
                                    uploadedFileUrls.add(it)
                                }
                                imageCropper.deleteCacheImage(path)
                            }

                            // Drops the file's path from the queue, reports the error and closes
                            // the loader. Nothing calls uploadMedia again, so the chain ends here.
                            override fun onError(t: Throwable) {
                                mediaUploadUrls.remove(file.absolutePath)
                                DialogHelper.showErrorDialog(this@CreateQaServiceActivity, t, null)
                                loadingDialog?.dismissAllowingStateLoss()
                            }

                            // Only completion moves the chain on, so the next file starts after
                            // this one has fully finished.
                            override fun onComplete() {
                                this@CreateQaServiceActivity.numOfUploadedMedia++
                                uploadMedia(size, servicesBodyModel)
                            }
                        })
                    // Added to the activity's container. uploadDisposable also keeps it so that
                    // the loader's cancel callback can stop it.
                    disposable.add(uploadDisposable!!)
                } else {
                    // Compression runs first. Its listener uploads the compressed output on
                    // success, or the source file if compression fails, and both paths feed the
                    // same recursive chain.
                    GarvaToApplication.getInstance().appContext.userContext
                        .uploadVideoWithCompress(
                            file,
                            disposable,
                            object : VideoCompressor.CompressListener {
                                // Shows the compress-failed text in the loader and uploads the
                                // file at sourceDir instead of a compressed copy.
                                override fun onFail(sourceDir: String, cause: Throwable) {
                                    val txtCompressFail = resources.getString(R.string.compress_fail)
                                    loadingDialog?.setContent(txtCompressFail)
                                    val videoFile = File(sourceDir)

                                    uploadDisposable = GarvaToApplication.getInstance().appContext.userContext
                                        .uploadVideo(this@CreateQaServiceActivity, videoFile, uploadListener)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(object : DisposableSubscriber<FileModel>() {
                                            override fun onNext(t: FileModel) {
                                                t.fileUrl?.let {
                                                    uploadedFileUrls.add(it)
                                                }
                                                FileHelper.deleteFile(videoFile)
                                            }

                                            override fun onError(t: Throwable) {
                                                mediaUploadUrls.remove(videoFile.absolutePath)
                                                DialogHelper.showErrorDialog(
                                                    this@CreateQaServiceActivity,
                                                    t,
                                                    null
                                                )
                                                loadingDialog?.dismissAllowingStateLoss()

                                            }

                                            override fun onComplete() {
                                                this@CreateQaServiceActivity.numOfUploadedMedia++
                                                uploadMedia(size, servicesBodyModel)
                                            }
                                        })
                                    disposable.add(uploadDisposable!!)
                                }

                                // No action is taken when compression starts; the loader is
                                // already showing.
                                override fun onStart() {

                                }

                                // Uploads the compressed output at outputDir. Once its URL
                                // arrives, that output file is deleted.
                                override fun onSuccess(outputDir: String) {
                                    val videoFile = File(outputDir)
                                    uploadDisposable = GarvaToApplication.getInstance().appContext.userContext
                                        .uploadVideo(this@CreateQaServiceActivity, videoFile, uploadListener)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(object : DisposableSubscriber<FileModel>() {
                                            override fun onNext(t: FileModel) {
                                                t.fileUrl?.let {
                                                    uploadedFileUrls.add(it)
                                                }
                                                FileHelper.deleteFile(videoFile)
                                            }

                                            override fun onError(t: Throwable) {
                                                mediaUploadUrls.remove(videoFile.absolutePath)
                                                DialogHelper.showErrorDialog(
                                                    this@CreateQaServiceActivity,
                                                    t,
                                                    null
                                                )
                                                loadingDialog?.dismissAllowingStateLoss()
                                            }

                                            override fun onComplete() {
                                                this@CreateQaServiceActivity.numOfUploadedMedia++
                                                uploadMedia(size, servicesBodyModel)
                                            }
                                        })
                                    disposable.add(uploadDisposable!!)
                                }

                                // Compression progress arrives as a float and is truncated to a
                                // whole percent; for example, 42.7 shows as 42.
                                override fun onProgress(progress: Float) {
                                    val msg =
                                        resources.getString(R.string.compress_video) + " (" + (numOfUploadedMedia + 1) + "/" + mediaUploadUrls.size + ")"
                                    loadingDialog?.updateProgress(progress.toInt(), msg)
                                }
                            })
                }
            }
        } else {
            saveService(servicesBodyModel)
        }
    }

    /**
     * Closes the upload loader, then calls editServices when canEdit is true or createServices
     * otherwise. Each request shows a non-cancelable progress dialog from onSubscribe. Both paths
     * clear uploadedFileUrls on success and on error, so the next save rebuilds that list from
     * mediaList and fresh uploads.
     */
    private fun saveService(servicesBodyModel: ServicesBodyModel) {
        loadingDialog?.dismissAllowingStateLoss()

        if (canEdit) {
            val pDialog = SweetAlertDialog(
                this@CreateQaServiceActivity,
                SweetAlertDialog.PROGRESS_TYPE
            )
            // With no loaded service the id falls back to 0.
            GarvaToApplication.getInstance().appContext.userContext
                .editServices(service?.id ?: 0, servicesBodyModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ServicesModel> {
                    // The request is added to the activity's container before the progress dialog
                    // is shown.
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        pDialog.progressHelper.barColor = ContextCompat.getColor(
                            this@CreateQaServiceActivity,
                            R.color.green_loading_progress_color
                        )
                        pDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        pDialog.setCancelable(false)
                        pDialog.show()
                    }

                    // Clears the collected URLs. mediaUploadUrls is kept, so the next save counts
                    // those paths again.
                    override fun onError(e: Throwable) {
                        pDialog.dismiss()
                        uploadedFileUrls.clear()
                        GarvatoDialogController(this@CreateQaServiceActivity)
                            .showErrorDialogByErrorCode(e, disposable, null, null)
                    }

                    // Replaces service with the server's copy and reloads the form from it.
                    // mediaList and the queue are cleared first because populateFields only
                    // appends.
                    override fun onNext(servicesModel: ServicesModel) {

                        pDialog.dismiss()
                        uploadedFileUrls.clear()
                        service = servicesModel

                        mediaList.clear()
                        mediaUploadUrls.clear()
                        populateFields()
                        // A banned or soft-banned result gets a policy warning. Its content link
                        // opens the terms screen, and its OK button sets the result and closes the
                        // dialog without finishing the screen, so the user stays on the form.
                        if (servicesModel.status == ServiceStatus.AUTO_SOFT_BAN.value
                            || servicesModel.status == ServiceStatus.BAN.value
                        ) {

                            val firstStr = getString(R.string.policy_service_content)
                            val secondStr = getString(R.string.policy_service_content_2)


                            // The content is HTML: the terms label sits between the two policy
                            // strings, underlined and colored.
                            val msgText = firstStr +
                                    "<br><font color='#005DFD'><u>" +
                                    getString(R.string.setting_menu_term) +
                                    "</u></font><br>" +
                                    secondStr
                            val controller = GarvatoDialogController(this@CreateQaServiceActivity)
                            val dialogModel = DialogDetailModel().apply {
                                dialogType = GarvatoDialogType.WARNING
                                titleString = getString(R.string.policy_service_title)
                                contentString = msgText
                                contentCallback = object : DialogCallback {
                                    override fun onClick(dialog: Dialog) {
                                        val intent = Intent(
                                            this@CreateQaServiceActivity,
                                            TermAndPrivacyActivity::class.java
                                        )
                                        intent.putExtra("term_policy_type", "term")
                                        startActivity(intent)
                                    }
                                }
                                positiveText = getString(R.string.ok)
                                positiveCallback = object : DialogCallback {
                                    override fun onClick(dialog: Dialog) {
                                        val result = Intent()
                                        result.putExtra("user_service_model", service)
                                        setResult(Activity.RESULT_OK, result)
                                        dialog.dismiss()
                                    }
                                }
                            }

                            controller.showSimpleDialog(dialogModel)

                        } else {
                            // A normal result is returned to the caller, and confirming the
                            // success dialog finishes the screen.
                            val result = Intent()
                            result.putExtra("user_service_model", servicesModel)
                            setResult(Activity.RESULT_OK, result)

                            SweetAlertDialog(
                                this@CreateQaServiceActivity,
                                SweetAlertDialog.SUCCESS_TYPE
                            )
                                .setTitleText(resources.getString(R.string.success))
                                .setContentText(resources.getString(R.string.edit_question_service_success))
                                .setConfirmClickListener {
                                    finish()
                                }
                                .show()
                        }

                    }

                    override fun onComplete() {}
                })

        } else {

            val pDialog = SweetAlertDialog(
                this@CreateQaServiceActivity,
                SweetAlertDialog.PROGRESS_TYPE
            )

            GarvaToApplication.getInstance().appContext.userContext.createServices(servicesBodyModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ServicesModel> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        pDialog.progressHelper.barColor = ContextCompat.getColor(
                            this@CreateQaServiceActivity,
                            R.color.green_loading_progress_color
                        )
                        pDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        pDialog.setCancelable(false)
                        pDialog.show()
                    }

                    override fun onError(e: Throwable) {
                        pDialog.dismiss()
                        uploadedFileUrls.clear()
                        GarvatoDialogController(this@CreateQaServiceActivity)
                            .showErrorDialogByErrorCode(e, disposable, null, null)
                    }

                    // Records the creation, then keeps the new model as service. Later saves and
                    // back presses compare against it even while canEdit is still false.
                    override fun onNext(servicesModel: ServicesModel) {

                        Trackers.getGaTracker()?.trackServiceCreateSuccessEvent(servicesModel)
                        pDialog.dismiss()

                        uploadedFileUrls.clear()

                        service = servicesModel

                        mediaList.clear()
                        mediaUploadUrls.clear()

                        if (servicesModel.status == ServiceStatus.AUTO_SOFT_BAN.value
                            || servicesModel.status == ServiceStatus.BAN.value
                        ) {

                            // A banned new service switches the screen into edit mode: the title
                            // changes, canEdit becomes true, and init runs again. That shows the
                            // delete row and reloads the fields from the new service into the
                            // mediaList just cleared above.
                            binding.toolbar.txtTitleToolbar.text =
                                resources.getString(R.string.edit_question_service)
                            canEdit = true
                            init()

                            val firstStr = getString(R.string.policy_service_content)
                            val secondStr = getString(R.string.policy_service_content_2)


                            val msgText = firstStr +
                                    "<br><font color='#005DFD'><u>" +
                                    getString(R.string.setting_menu_term) +
                                    "</u></font><br>" +
                                    secondStr
                            val controller = GarvatoDialogController(this@CreateQaServiceActivity)
                            val dialogModel = DialogDetailModel().apply {
                                dialogType = GarvatoDialogType.WARNING
                                titleString = getString(R.string.policy_service_title)
                                contentString = msgText
                                contentCallback = object : DialogCallback {
                                    override fun onClick(dialog: Dialog) {
                                        val intent = Intent(
                                            this@CreateQaServiceActivity,
                                            TermAndPrivacyActivity::class.java
                                        )
                                        intent.putExtra("term_policy_type", "term")
                                        startActivity(intent)
                                    }
                                }
                                positiveText = getString(R.string.ok)
                                positiveCallback = object : DialogCallback {
                                    override fun onClick(dialog: Dialog) {
                                        val result = Intent()
                                        result.putExtra("user_service_model", service)
                                        setResult(Activity.RESULT_OK, result)
                                        dialog.dismiss()
                                    }
                                }
                            }

                            controller.showSimpleDialog(dialogModel)

                        } else {
                            val result = Intent()
                            result.putExtra("user_service_model", servicesModel)
                            setResult(Activity.RESULT_OK, result)

                            SweetAlertDialog(
                                this@CreateQaServiceActivity,
                                SweetAlertDialog.SUCCESS_TYPE
                            )
                                .setTitleText(resources.getString(R.string.success))
                                .setContentText(resources.getString(R.string.create_question_service_success))
                                .setConfirmClickListener {
                                    finish()
                                }
                                .show()
                        }
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Copies service into the views and into the form state, and does nothing when service is
     * null. A stored price of 0 becomes the free label, as a picked price does, so that
     * onBackPressed compares like with like.
     */
    private fun populateFields() {
        service?.let {
            // The category is rebuilt from the stored id and name. onBackPressed later compares
            // only its id.
            serviceCategory = ServiceCategoryModel(it.categoryId, it.categoryName, false)
            price = it.price.toString()
            if (price == "0") {
                price = resources.getString(R.string.common_free_label)
            }
            this.answerType = it.type
            binding.edtAnswerHint.setText(it.answerHint)
            binding.switchActiveService.isChecked = it.status == ServiceStatus.ACTIVE.value
            binding.switchCustomerInfo.isChecked = it.isRequireUserInfo
            binding.edtServiceName.setText(it.title)
            binding.edtServiceDetail.setText(it.detail)
            binding.txtAnswerType.text = ConvertHelper.toStringFullAnswerType(answerType)
            binding.txtServicePrice.text = price
            binding.txtServiceCategory.text = serviceCategory?.name
            binding.switchShareLocation.isChecked = it.isRequiredLocation
            // Each stored media item becomes an image if its file type contains "image", and a
            // video otherwise; a null file type counts as video. The adapter is notified once for
            // each item.
            it.serviceMediaModelList?.forEach { serviceMediaModel ->
                val type = serviceMediaModel.fileType?.contains("image") ?: false
                val mediaType = if (type) MediaType.Image else MediaType.Video
                mediaList.add(
                    Media(serviceMediaModel.thumbnailUrl, serviceMediaModel.fileUrl, mediaType)
                )
                attachedImagesAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Decides whether leaving would lose input. In edit mode it compares the form with service; in
     * create mode it compares it with a blank form. It asks before exiting only when something
     * differs.
     */
    override fun onBackPressed() {
        val exitFunc: () -> Unit = {
            super.onBackPressed()
        }
        val isActiveQaService = binding.switchActiveService.isChecked
        val isRequireUserInfo = binding.switchCustomerInfo.isChecked
        val serviceName = binding.edtServiceName.getText() ?: ""
        val serviceDetail = binding.edtServiceDetail.getText() ?: ""
        val answerHint = binding.edtAnswerHint.getText()
        val isShareLocation: Boolean = binding.switchShareLocation.isChecked
        val categoryId: Int? = serviceCategory?.id
        if (canEdit) {

            // In edit mode with no loaded service, the back press is ignored entirely.
            if (service == null) return
            // True when every attached item's realUrl matches a stored fileUrl. An empty mediaList
            // gives true, and a missing stored list makes every item count as new.
            val allMediaFileIsExisted = mediaList.all { item ->
                val existingDocExists = service?.serviceMediaModelList?.any { i ->
                    item.realUrl == i.fileUrl
                }
                existingDocExists ?: false
            }

            // A different count catches removed items, which the check above cannot see. Example:
            // three stored items with two kept gives true. A missing stored list also gives true,
            // because null never equals a size.
            val hasDiffMediaSize = !(service?.serviceMediaModelList?.size == mediaList.size)

            // the active switch only counts as a change for active, hidden or soft-banned services
            val isUnSavedContent = !allMediaFileIsExisted
                    || hasDiffMediaSize
                    || if (service?.status == ServiceStatus.ACTIVE.value
                        || service?.status == ServiceStatus.HIDE.value
                    ) {
                        isActiveQaService != (service?.status == ServiceStatus.ACTIVE.value)
                    } else if (service?.status == ServiceStatus.AUTO_SOFT_BAN.value) {
                        // Inside this branch the right-hand comparison is false, so the expected
                        // switch state is off, and turning the switch on counts as a change.
                        isActiveQaService != (service?.status != ServiceStatus.AUTO_SOFT_BAN.value)
                    } else {
                        false
                    }
                    || !(service?.isRequireUserInfo == isRequireUserInfo
                    && service?.title == serviceName
                    && service?.detail == serviceDetail
                    && service?.answerHint == answerHint
                    && service?.categoryId == categoryId
                    && service?.type == answerType
                    && service?.isRequiredLocation == isShareLocation)
            // The price is compared as display text: a stored 0 expects the free label, and any
            // other stored value expects its toString. Example: stored 100 with price "100" is
            // unchanged, while price "150" is a change.
            var isChangePrice = false
            if (service?.price == 0) {
                isChangePrice = price != getString(R.string.common_free_label)
            } else {
                isChangePrice = service?.price.toString() != price
            }

            if (isUnSavedContent || isChangePrice) {
                GarvatoDialogController(this)
                    .showDialogDiscardEditService(
                        {
                            exitFunc.invoke()
                        }, {
                        }
                    )

            } else {
                exitFunc.invoke()
            }
        } else {
            // Create mode exits without asking only when every input is at its blank state: no
            // media, the active switch on and the other switches off, empty texts, and no
            // category, price or answer type.
            if (mediaList.isEmpty()
                && isActiveQaService
                && !isRequireUserInfo
                && serviceName.isBlank()
                && serviceDetail.isBlank()
                && (answerHint?.isBlank() ?: true)
                && !isShareLocation
                && categoryId == null
                && price == null
                && answerType == 0
            ) {
                exitFunc.invoke()
            } else {
                GarvatoDialogController(this)
                    .showDialogDiscardCreateService(
                        {
                            exitFunc.invoke()
                        }, {
                        }
                    )

            }
        }

    }

}
