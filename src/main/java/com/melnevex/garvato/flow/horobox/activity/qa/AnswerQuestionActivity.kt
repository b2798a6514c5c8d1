/*
 * Runs the screen where the signed-in user answers one question. onCreate reads question_id from
 * the intent, loads the question, and hands it to setQuestionInfo. setQuestionInfo fills the
 * header, shows the text, audio or video input that matches the question type, and restores any
 * saved draft. Audio is recorded by RecorderService, which reports back through the EventBus
 * subscribers. Video comes back through onActivityResult. Every change is saved as a draft in
 * SharedPrefUtils under the question id. Sending uploads the attached images first, then the audio
 * or video file, and then the answer itself; on success the screen finishes with RESULT_OK and
 * question_id.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.gms.maps.model.LatLng
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.GarvatoWebViewActivity
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.EditTextCounter
import com.melnevex.garvato.databinding.ActivityAnswerQuestionBinding
import com.melnevex.garvato.databinding.AnswerAttachImageBinding
import com.melnevex.garvato.databinding.AnswerAudioQuestionViewBinding
import com.melnevex.garvato.databinding.AnswerVideoQuestionViewBinding
import com.melnevex.garvato.databinding.AudioMediaControllerViewBinding
import com.melnevex.garvato.databinding.AudioRecordPreviewViewBinding
import com.melnevex.garvato.databinding.BottomBtnViewBinding
import com.melnevex.garvato.databinding.HeaderQuestionBinding
import com.melnevex.garvato.databinding.HeaderUserAskViewBinding
import com.melnevex.garvato.databinding.RecordAudioViewBinding
import com.melnevex.garvato.databinding.VideoRecordPreviewViewBinding
import com.melnevex.garvato.databinding.WatchAudioAnswerBinding
import com.melnevex.garvato.databinding.WatchVideoAnswerBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.extension.showSimpleDialog
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.horobox.activity.qa.camera.ObCamera
import com.melnevex.garvato.flow.horobox.activity.qa.camera.PreviewActivity
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServicePriceDisplayModel
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.QaAnswerDraftModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionServiceModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.RecorderService
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.Events
import com.melnevex.garvato.services.model.FileModel
import okhttp3.Response
import unnamed.AnswerQuestionClickHandler
import unnamed.AnswerQuestionClickListener
import unnamed.AnswerRecordingPermissionLambda
import unnamed.QuestionViewUpdater
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.AnswerType
import com.melnevex.garvato.services.model.enums.QaType
import com.melnevex.garvato.services.model.enums.RevenueQaType
import com.melnevex.garvato.utils.SharedPrefUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnswerQuestionActivity : GarvatoActivityV2() {
  internal val activityBinding: ActivityAnswerQuestionBinding by viewBinding()
  /**
   * Each nested binding is resolved lazily from its parent's included layout, so nothing is looked
   * up until first use, and every binding ends up hanging off activityBinding.
   */
  val headerQuestionBinding: HeaderQuestionBinding by lazy { activityBinding.headerQuestionView }
  private val headerUserAskBinding: HeaderUserAskViewBinding by lazy { headerQuestionBinding.headerUserAskView }
  val answerAudioQuestionBinding: AnswerAudioQuestionViewBinding by lazy { activityBinding.incAnswerAudioQuestion }
  private val answerVideoQuestionBinding: AnswerVideoQuestionViewBinding by lazy { activityBinding.incAnswerVideoQuestion }
  val audioRecordPreviewBinding: AudioRecordPreviewViewBinding by lazy { activityBinding.incAudioRecordPreview }
  val videoRecordPreviewBinding: VideoRecordPreviewViewBinding by lazy { activityBinding.incVideoRecordPreview }
  private val answerAttachImageBinding: AnswerAttachImageBinding by lazy { activityBinding.incAnswerAttachImage }
  private val bottomButtonBinding: BottomBtnViewBinding by lazy { activityBinding.incBottomButton }
  private val recordAudioBinding: RecordAudioViewBinding by lazy { answerAudioQuestionBinding.recordAudioView }
  val watchAudioAnswerBinding: WatchAudioAnswerBinding by lazy { audioRecordPreviewBinding.incWatchAudioAnswer }
  private val watchVideoAnswerBinding: WatchVideoAnswerBinding by lazy { videoRecordPreviewBinding.incWatchVideoAnswer }
  val audioMediaControllerBinding: AudioMediaControllerViewBinding by lazy { watchAudioAnswerBinding.incAudioController }

  /**
   * Adapter for the asker's images held in attachedImages. setQuestionInfo reads its maxImages for
   * the header count, and uses 0 when the adapter is still null.
   */
  private var selectedAdapter: AttachedImagesHorizontalAdapter? = null

  /**
   * Created only by prepareExoPlayerFromUri, and released and set to null by retryRecordAudio and
   * onDestroy. playWhenReady doubles as the "is playing" flag that playAudioAnswer and
   * updateTimeRunnable test.
   */
  var audioPlayer: SimpleExoPlayer? = null
  /**
   * Set from the camera result or from the draft. retryRecordVideo sets it to "" rather than null,
   * so the draft then stores an empty path, which the restore in setQuestionInfo skips because it
   * is blank.
   */
  private var videoPath: String? = null
  /**
   * Set by recordingCompleted or by the draft restore. retryRecordAudio deletes the file from
   * disk.
   */
  private var audioFile: File? = null
  /**
   * Read from SharedPrefUtils in onCreate and passed to the price view through
   * setConfigDisablePoint.
   */
  private var disablePoint: Boolean = false
  /**
   * Set from the ServiceLocationActivity result (request 101) or from the draft. Both send paths
   * pass it with the answer, and it stays null until a check-in is made.
   */
  var location: LatLng? = null
  /**
   * Stays null until getQuestionById emits in onCreate. Most methods check it for null before use,
   * and while it is null enableAnyView only clears the bottom title.
   */
  var question: QuestionModel? = null
  /**
   * Taken from the intent extra, defaulting to 0. It keys the draft restore and is the id that
   * uploadAnswerFile sends with and that the success results carry.
   */
  private var questionId: Int = 0
  /**
   * Registered in onCreate and unregistered in onDestroy. While registered it delivers
   * RecorderService's RecordingStatus, RecordingCompleted and RecordingDuration events to the
   * subscriber methods on the main thread.
   */
  private var eventBus: EventBus? = null
  /**
   * Assigned in onCreate before super.onCreate runs. bindView passes it to both image adapters, so
   * any read before that assignment throws UninitializedPropertyAccessException.
   */
  private lateinit var photoPicker: PhotoPickerCompat

  // 0 = recording, 1 = not recording
  private var recordingStatus = 1
  var hasPendingUpdate = false
  var isPriorityInfoToggling = false

  /**
   * Compares the build flavor name without regard to case. When it matches, setQuestionInfo hides
   * the check-in button even for questions that require a location.
   */
  internal val isHuaweiFlavor by lazy {
    BuildConfig.FLAVOR.equals("garvatoHuawei", ignoreCase = true)
  }

  //Attached Images
  private val selectedVideoPaths = arrayListOf<String>()
  /**
   * The asker's images, rebuilt from question.imageMediaModelList every time setQuestionInfo runs.
   */
  val attachedImages = arrayListOf<Media>()
  /**
   * The answerer's own images. The draft restore adds only those whose file still exists, and
   * saveAnswerDraft stores this list in the draft.
   */
  val selectedImages = arrayListOf<Media>()
  /**
   * uploadImages appends each uploaded file's URL here, and both send paths pass this list as the
   * answer's images.
   */
  val attachedImageUrls = arrayListOf<String>()

  /**
   * Text the audio timers are reset to after a retry or a finished recording.
   */
  val defaultTimeText = "0:00"

  override fun getToolBar(): Toolbar {
    return activityBinding.toolbar.toolbar
  }

  override fun getLayout(): View {
    return activityBinding.root
  }

  override fun setUpActionbar(actionBar: ActionBar?) {
    super.setUpActionbar(actionBar)
    actionBar?.setDisplayHomeAsUpEnabled(true)
    activityBinding.toolbar.txtTitleToolbar.text =
      resources.getString(R.string.answer_question)
  }

  override fun attachObserver() {}

  /**
   * Wires the controls and both image lists. If question is still null at this point, the
   * enableAnyView calls below only clear the bottom title and icon, and the send button keeps
   * whatever state it already had.
   */
  override fun bindView() {
    audioMediaControllerBinding.mediaControllerProgress.setOnSeekBarChangeListener(object :
      SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress 0 is mapped to 1 ms, matching the seekTo(1) used when playback ends or becomes
        // ready. Only changes made by the user seek the player, so the ticks of
        // updateTimeRunnable leave playback alone.
        val pos =
          if (progress == 0) 1 else progress
        if (fromUser) audioPlayer?.seekTo(pos.toLong())
      }

      // Stops the once-a-second ticker while the thumb is being dragged, so updateTimeRunnable
      // does not move it under the finger.
      override fun onStartTrackingTouch(seekBar: SeekBar) {
        audioMediaControllerBinding.timePos.removeCallbacks(updateTimeRunnable)
      }

      // Restarts the ticker 1 s after release. The runnable removes itself again if the player is
      // paused.
      override fun onStopTrackingTouch(seekBar: SeekBar) {
        audioMediaControllerBinding.timePos.postDelayed(updateTimeRunnable, 1000)
      }
    })

    headerQuestionBinding.groupRejectQuestion.visibility = View.VISIBLE

    bottomButtonBinding.bottomBtnView.visibility = View.VISIBLE

    // Sends after the terms, once a required check-in is made and while the question has not expired.
    bottomButtonBinding.bottomBtnView.setSafeOnClickListener { AnswerQuestionClickHandler(this, 1).invoke(it) }

    // checkExpireService shows the expiry error and returns true for a past-due question. Only a
    // question that has not expired opens the reject screen, whose result arrives under request
    // 355.
    headerQuestionBinding.groupRejectQuestion.setSafeOnClickListener {
      if (!checkExpireService()) {
        showRejectActivity()
      }
    }

    bottomButtonBinding.imgBottomViewTitle.visibility = View.VISIBLE

    recordAudioBinding.imgRecordAudio.setSafeOnClickListener {
      toggleRecording()
    }

    answerVideoQuestionBinding.imgRecordVideo.setSafeOnClickListener {
      goRecordVideo()
    }

    // Sets at least 7 visible lines and a 5000-character limit. editTextListener enables the send
    // button only while the text is non-empty and within that limit.
    activityBinding.rootAnswerText.setMinLines(7)
    activityBinding.rootAnswerText.setTextLimit(5000)
    activityBinding.rootAnswerText.setEditTextCounterListener(editTextListener)

    watchAudioAnswerBinding.imgPlayAudio.setSafeOnClickListener {
      playAudioAnswer()
    }

    watchVideoAnswerBinding.imgPlayVideo.setSafeOnClickListener {
      startPreviewActivity()
    }

    audioRecordPreviewBinding.imgRetryRecordAudio.setSafeOnClickListener {
      retryRecordAudio()
    }

    videoRecordPreviewBinding.imgRetryRecordVideo.setSafeOnClickListener {
      retryRecordVideo()
    }

    // The send button starts disabled. Text within the limit, a finished recording or a recorded
    // video enables it.
    enableAnyView(bottomButtonBinding.bottomBtnView, false, 0)

    headerQuestionBinding.txtTitleAttachImage.visibility = View.VISIBLE

    selectedAdapter = AttachedImagesHorizontalAdapter(this, attachedImages, true, false)
    selectedAdapter?.setDisposable(disposable)
    selectedAdapter?.setPhotoPicker(photoPicker)
    val lm = LinearLayoutManager(
      this,
      RecyclerView.HORIZONTAL, false
    )

    headerQuestionBinding.attachedRecyclerView.layoutManager = lm
    headerQuestionBinding.attachedRecyclerView.adapter = selectedAdapter

    // Second list, over selectedImages: the answerer's own images, shown with a delete icon. Each
    // add or delete reported through onImagesUpdate refreshes the count label and saves the draft
    // at once.
    val selectedAdapterImages =
      AttachedImagesHorizontalAdapter(this, selectedImages, false)
    selectedAdapterImages.setEnableDeleteIcon()
    selectedAdapterImages.setPhotoPicker(photoPicker)
    selectedAdapterImages.setAttachedImagesListener(object :
      AttachedImagesHorizontalAdapter.AttachedImagesListener {
      override fun onImageAttachedDeleted(filepath: String, positionDelete: Int) {}

      override fun onImagesUpdate(size: Int, maxImages: Int) {
        updateAttachedImagesCount(size, maxImages)
        saveAnswerDraft()
      }

      override fun onImageAttachedFilePath(filepath: String?, positionInList: Int) {}
    })
    val selectedAdapterImagesLm = LinearLayoutManager(
      this, RecyclerView.HORIZONTAL, false
    )
    answerAttachImageBinding.answerAttachedRecyclerView.layoutManager = selectedAdapterImagesLm
    answerAttachImageBinding.answerAttachedRecyclerView.adapter = selectedAdapterImages
    answerAttachImageBinding.answerAttachedRecyclerView.visibility = View.VISIBLE
    answerAttachImageBinding.txtAnswerAttachedImages.visibility = View.VISIBLE
    answerAttachImageBinding.txtAnswerAttachedImagesExplain.visibility = View.VISIBLE

    // Initial label, for example "(0/5)" when the adapter's maxImages is 5.
    updateAttachedImagesCount(
      selectedImages.size,
      selectedAdapterImages.maxImages
    )

    headerQuestionBinding.groupViewMoreQuestion.setOnClickListener(AnswerQuestionClickListener(this, 0))

    headerQuestionBinding.layoutPriorityQaDetailToggle.setOnClickListener(AnswerQuestionClickListener(this, 1))
  }

  /**
   * Debounces draft saving. Each change cancels the pending save and schedules it 670 ms ahead, so
   * keys typed at 0, 200 and 400 ms produce a single save at 1070 ms. The handler field is
   * declared below but is only read when text changes, which happens after construction.
   */
  private val editTextListener = object : EditTextCounter.EditTextCounterListener {
    override fun onTextChange(s: CharSequence) {
      handler.removeCallbacks(saveAnswerDraftRunnable)
      handler.postDelayed(saveAnswerDraftRunnable, 670)
    }

    override fun onTouchOutsideEditText(rootView: View) {
      UIHelper.hideSoftKeyboard(this@AnswerQuestionActivity, rootView)
    }

    override fun onEmptyText(s: Editable) {
      enableAnyView(bottomButtonBinding.bottomBtnView, false, 0)
    }

    override fun onTextInLength(s: Editable) {
      enableAnyView(bottomButtonBinding.bottomBtnView, true, 0)
    }

    override fun onOverLimitText(s: Editable) {
      enableAnyView(bottomButtonBinding.bottomBtnView, false, 0)
    }
  }

  private val handler = Handler(Looper.getMainLooper())

  /**
   * A single Runnable instance, so that removeCallbacks in editTextListener can cancel the exact
   * save that was posted before.
   */
  private val saveAnswerDraftRunnable = Runnable {
    saveAnswerDraft()
  }

  /**
   * Posted on the timePos view and rescheduled every 1000 ms while the player has playWhenReady
   * set. The seek bar's progress is the position in milliseconds, against the max that STATE_READY
   * set to the duration: at 65000 ms of a 120000 ms clip the bar sits a little past half.
   */
  private val updateTimeRunnable = object : Runnable {
    override fun run() {
      if (audioPlayer == null || audioPlayer?.playWhenReady == false) {
        audioMediaControllerBinding.timePos.removeCallbacks(this)
      } else {
        val curPos: Long = audioPlayer?.currentPosition ?: 0
        audioMediaControllerBinding.mediaControllerProgress.progress = curPos.toInt()
        audioMediaControllerBinding.timePos.text = DateTimeHelper.milliSecondsToTimer(curPos)
        audioMediaControllerBinding.timePos.postDelayed(this, 1000)
      }
    }
  }

  @SuppressLint("SetTextI18n")
  fun setQuestionInfo(question: QuestionModel) {
    val questionService: QuestionServiceModel? = question.questionServiceModel
    headerUserAskBinding.txtTimeNormal.visibility = View.VISIBLE
    headerUserAskBinding.txtTime.visibility = View.GONE
    // The time left is computed from expiredDate, and an empty string is passed when the date is
    // null.
    headerUserAskBinding.txtTimeNormal.text =
      DateTimeHelper.calculateTimeLeft(this, (question.expiredDate ?: ""))
    headerUserAskBinding.txtTimeNormal.setTextColor(
      ContextCompat.getColor(
        this,
        R.color.orange_color
      )
    )
    headerUserAskBinding.txtTime.setTextColor(
      ContextCompat.getColor(
        this,
        R.color.orange_color
      )
    )
    headerUserAskBinding.imgQuestionType.setImageResource(ConvertHelper.getResAnswerType(question.type))
    headerUserAskBinding.imgQuestionType.setColorFilter(
      ContextCompat.getColor(this, android.R.color.darker_gray),
      PorterDuff.Mode.SRC_IN
    )
    headerUserAskBinding.txtQuestionType.text =
      ConvertHelper.toStringAnswerType(question.type)

    // The price view receives service price, point price, flash-sale price, revenue and revenue
    // type together. Any of the service values may be null when questionService is null.
    headerUserAskBinding.garvatoPriceView.setConfigDisablePoint(disablePoint)
      .setPriceByType(
        GarvatoServicePriceDisplayModel(
          questionService?.price,
          questionService?.pointPrice,
          questionService?.flashSale?.flashSalePrice,
          question.revenue,
          question.revenueType
        )
      )

    ImageLoaderHelper.loadWithCircleCrop(
      this,
      headerUserAskBinding.imgYourProfile,
      question.questionUserInfoModel?.profileImageUrl,
      R.drawable.no_user_image
    )
    headerUserAskBinding.txtAskingName.text =
      question.questionUserInfoModel?.nickname
    DetectHtmlHelper.setTextSupportHtml(headerQuestionBinding.txtQuestion, question.text)
    headerUserAskBinding.txtKeywordName.text = questionService?.title
    headerUserAskBinding.verifiedBadgeView.setView(question.questionUserInfoModel?.verification)

    attachedImages.clear()
    attachedImages.addAll(Media().modelToMediaImage(question.imageMediaModelList))
    val attachedImageSize = attachedImages.size
    // The header shows the count against the adapter's limit. For example, 2 asker images with
    // maxImages 5 gives "<service_picture> (2/5)".
    val maxImages: Int = selectedAdapter?.maxImages ?: 0
    headerQuestionBinding.txtTitleAttachImage.setTextColor(
      ContextCompat.getColor(
        this,
        R.color.text_color
      )
    )
    headerQuestionBinding.txtTitleAttachImage.text = String.format(
      Locale.getDefault(), "%s (%d/%d)",
      resources.getText(R.string.service_picture), attachedImageSize, maxImages
    )
    selectedAdapter?.notifyDataSetChanged()
    headerQuestionBinding.groupRecyclerQuestionAttach.visibility =
      if (attachedImages.size > 0) {
        View.VISIBLE
      } else {
        View.GONE
      }

    // Starts from the input that matches the type, with send disabled. A restored text, video or
    // audio draft below enables it again.
    hideAnswerPreviews()
    enableAnyView(bottomButtonBinding.bottomBtnView, false, 0)

    // The secret-profile entry is shown only when the asker granted access. Tapping it tracks the
    // click and opens the web page for this question id.
    headerQuestionBinding.groupViewSecretProfile.visibility =
      if (question.isUserInfoAccessPermission) View.VISIBLE else View.GONE
    headerQuestionBinding.groupViewSecretProfile.setSafeOnClickListener {
      Trackers.gaTracker?.trackSecretInfoClickEvent(question)
      startActivity(
        HoroboxOpenChatWebViewActivity.newIntent(
          this@AnswerQuestionActivity,
          question.id
        )
      )
    }

    // Deferred with post so that it runs after txtQuestion has been laid out with its text.
    headerQuestionBinding.txtQuestion.post {
      QuestionViewUpdater(this, 1).run()
    }

    activityBinding.rootAnswerText.setHint(
      "${getString(R.string.send_prediction_to)} ${this@AnswerQuestionActivity.question?.questionUserInfoModel?.nickname}")

    // Location
    if (isHuaweiFlavor) {
      // On the flavor where isHuaweiFlavor is true, the button stays hidden and gets no click
      // listener, so no check-in can be started from it.
      activityBinding.btnCheckInLocation.visibility = View.GONE
    } else {
      activityBinding.btnCheckInLocation.visibility =
        if (question.isRequiredLocation) {
          View.VISIBLE
        } else {
          View.GONE
        }
      activityBinding.btnCheckInLocation.setOnClickListener {
        checkPermissionToGetLocation()
      }
    }

    // Restore Answer Draft Info
    val qaAnswerDraft = SharedPrefUtils.getQaAnswerDraft(
      this@AnswerQuestionActivity,
      questionId.toString()
    )
    if (qaAnswerDraft != null) {
      activityBinding.rootAnswerText.setText(qaAnswerDraft.answerText)
      if (qaAnswerDraft.imageList.isNotEmpty()) {
        qaAnswerDraft.imageList.forEach {
          // only restore images whose file still exists
          if (File(it.realUrl).exists()) {
            selectedImages.add(it)
          }
        }
        answerAttachImageBinding.answerAttachedRecyclerView.adapter?.notifyDataSetChanged()
        // The count is shown against 5, the same number given to PhotoPickerCompat in onCreate.
        updateAttachedImagesCount(selectedImages.size, 5)
      }

      // A restored video goes through the same steps as a new camera result: the preview is shown,
      // the path is recorded, send is enabled and a thumbnail is drawn.
      if (qaAnswerDraft.answerVideo.isNotBlank() && File(
          qaAnswerDraft.answerVideo
        ).exists()
      ) {
        videoPath = qaAnswerDraft.answerVideo

        showRecordPreview(isAudio = false, isVideo = true)

        selectedVideoPaths.add(videoPath!!)
        enableAnyView(bottomButtonBinding.bottomBtnView, true, 0)

        watchVideoAnswerBinding.imgVideoPreview.visibility = View.VISIBLE
        // MINI_KIND asks for a small thumbnail. createVideoThumbnail can return null, and then the
        // preview image is left as it was.
        val bitmap = ThumbnailUtils.createVideoThumbnail(
          videoPath!!,
          MediaStore.Video.Thumbnails.MINI_KIND
        )
        if (bitmap != null) {
          ImageLoaderHelper.load(
            this,
            watchVideoAnswerBinding.imgVideoPreview,
            bitmap
          )
        }
      }

      // A restored audio file shows the audio preview and enables send. The player is prepared
      // only if the seek bar sits at 0 or at its max, and on a fresh screen it is at 0.
      if (qaAnswerDraft.answerAudio.isNotBlank() && File(
          qaAnswerDraft.answerAudio
        ).exists()
      ) {
        audioFile = File(qaAnswerDraft.answerAudio)

        enableAnyView(bottomButtonBinding.bottomBtnView, true, 0)
        showRecordPreview(isAudio = true, isVideo = false)

        // prepare player from file
        if (audioFile != null && (audioMediaControllerBinding.mediaControllerProgress.progress == 0 ||
              audioMediaControllerBinding.mediaControllerProgress.progress == audioMediaControllerBinding.mediaControllerProgress.max)
        ) {
          val uri = Uri.fromFile(audioFile)
          prepareExoPlayerFromUri(uri)
        }
      }

      // READ QUESTION LOCATION
      val draftLatLng = qaAnswerDraft.latLng
      // The draft's location is used only if the question still requires one and no check-in has
      // been made in this session.
      if (draftLatLng != null && question.isRequiredLocation && location == null) {
        location = draftLatLng
        showCheckedInLocation()
      }
    }

    // Priority
    val activeUser = if (GarvaToApplication.isInitialized()) {
      GarvaToApplication.getActiveUser()?.user
    } else {
      null
    }

    val questionSettings = SharedPrefUtils.getQuestionSettings(this)
    // For OFFER questions the target user is compared with the signed-in user; for any other type
    // the asker is. Two null ids compare equal here, but the message branch also requires a
    // non-null activeUser.
    val questionUserInfoModel =
      if (question.type == QaType.OFFER.code) question.questionTargetModel else question.questionUserInfoModel
    val isProviderQaTab = questionUserInfoModel?.userId == activeUser?.userId
    // Falls back to 3 when no question settings are stored.
    val numberOfPriorityQa = questionSettings?.priorityLimit ?: 3

    headerQuestionBinding.tvQaPriorityDetailMessage.text = if (activeUser != null && activeUser.isProvider && isProviderQaTab) {
      getString(R.string.qa_detail_priority_info_message_provider, numberOfPriorityQa)
    } else {
      getString(R.string.qa_detail_priority_info_message)
    }

    with(headerQuestionBinding) {
      // A waiting question gets the priority-colored background and icon, and any other state gets
      // the gray ones. Both views are shown only when isPriority is true.
      val bgResPriorityIndicator = if (question.isWaiting()) R.drawable.bg_priority_qa_rounded_5dp else R.drawable.bg_gray_rounded_corner_5dp
      layoutPriorityIndicator.setBackgroundResource(bgResPriorityIndicator)
      layoutPriorityIndicator.visibility = if (question.isPriority) View.VISIBLE else View.GONE

      val priorityQaIcon =
        if (question.isWaiting()) R.drawable.ic_priority_qa_with_background else R.drawable.ic_priority_qa_with_background_gray
      imvPriorityQaDetailIcon.setImageResource(priorityQaIcon)

      layoutPriorityQaDetail.visibility = if (question.isPriority) View.VISIBLE else View.GONE
    }
  }

  /**
   * Does nothing while question is null. Otherwise it deletes the draft stored under the
   * question's id.
   */
  fun removeDraftAnswer() {
    question?.let {
      SharedPrefUtils.removeQaAnswerDraft(
        this@AnswerQuestionActivity,
        it.id.toString()
      )
    }
  }

  /**
   * Picks the send path from question.type. A text question sends the typed text straight away. An
   * audio question uploads only when no recording is running (recordingStatus != 0) and a file
   * exists, and otherwise does nothing. Any other type uploads videoPath when it is not null.
   */
  fun checkAnswerTypeBeforeSend() {
    val answerText = activityBinding.rootAnswerText.getText()
    if (question != null && question?.type == AnswerType.TEXT.code) {
      sendAnswer(question?.id ?: 0, answerText)
    } else if (question != null && question?.type == AnswerType.AUDIO.code) {
      if (recordingStatus != 0 && audioFile != null) {
        uploadAnswerFile(AnswerType.AUDIO.code, audioFile?.absolutePath ?: "")
      }
    } else if (videoPath != null) {
      uploadAnswerFile(AnswerType.VIDEO.code, videoPath ?: "")
    }
  }

  /**
   * Builds the send-button title from question.revenue, for example revenue 50 with COIN gives
   * "<send_question_for_get_coin> 50 <coin>". When revenue is null, only the icon and text are
   * cleared, and the enabled state and background are left as they were. Otherwise the label
   * always matches revenueType, and enable only decides the background and isEnabled.
   */
  override fun enableAnyView(view: View, enable: Boolean, backgroundResource: Int) {
    val textCoin = String.format(
      "%s",
      "${resources.getString(R.string.send_question_for_get_coin)} ${question?.revenue} ${resources.getString(R.string.coin)}"
    )

    val textPoint = String.format(
      "%s",
      "${resources.getString(R.string.send_question_for_get_coin)} ${question?.revenue} ${resources.getString(R.string.point)}"
    )

    if (question?.revenue == null) {
      bottomButtonBinding.imgBottomViewTitle.setImageDrawable(null)
      bottomButtonBinding.txtBottomViewTitle.text = ""
    } else {
      bottomButtonBinding.imgBottomViewTitle.visibility = View.VISIBLE
      if (enable) {
        when (question?.revenueType) {
          RevenueQaType.FREE.code -> {
            bottomButtonBinding.imgBottomViewTitle.visibility = View.GONE
            bottomButtonBinding.txtBottomViewTitle.text = getString(R.string.send_answer)
            // FREE and COIN use the main color when enabled, while POINT uses blue. Any other
            // revenueType leaves the background untouched and only sets isEnabled.
            view.setBackgroundResource(R.color.main_app_color)
          }
          RevenueQaType.COIN.code -> {
            ImageLoaderHelper.load(
              this,
              bottomButtonBinding.imgBottomViewTitle,
              R.drawable.ic_coin
            )
            bottomButtonBinding.txtBottomViewTitle.text = textCoin
            view.setBackgroundResource(R.color.main_app_color)
          }
          RevenueQaType.POINT.code -> {
            ImageLoaderHelper.load(
              this,
              bottomButtonBinding.imgBottomViewTitle,
              R.drawable.ic_tambon
            )
            bottomButtonBinding.txtBottomViewTitle.text = textPoint
            view.setBackgroundResource(R.color.blue)
          }
        }
        view.isEnabled = true
      } else {
        when (question?.revenueType) {
          RevenueQaType.FREE.code -> {
            bottomButtonBinding.imgBottomViewTitle.visibility = View.GONE
            bottomButtonBinding.txtBottomViewTitle.text = getString(R.string.send_answer)
            view.setBackgroundResource(R.color.main_app_color)
          }
          RevenueQaType.COIN.code -> {
            ImageLoaderHelper.load(
              this,
              bottomButtonBinding.imgBottomViewTitle,
              R.drawable.ic_coin
            )
            bottomButtonBinding.txtBottomViewTitle.text = textCoin
          }
          RevenueQaType.POINT.code -> {
            ImageLoaderHelper.load(
              this,
              bottomButtonBinding.imgBottomViewTitle,
              R.drawable.ic_tambon
            )
            bottomButtonBinding.txtBottomViewTitle.text = textPoint
          }
        }
        // A disabled button is gray unless the caller passes a nonzero backgroundResource, which
        // replaces the gray. Every call in this class passes 0.
        view.setBackgroundResource(R.color.gray_btn_bg_color)
        view.isEnabled = false
        if (backgroundResource != 0) {
          view.setBackgroundResource(backgroundResource)
        }
      }
    }
  }

  /**
   * Compares the question's expiry, converted to local time, with the current time. When it has
   * passed, the draft is dropped and RESULT_OK with question_id and is_expire=true is set, so the
   * caller learns of the expiry once this screen closes. The error dialog is shown and true is
   * returned. It returns false when the expiry is not earlier than now.
   */
  fun checkExpireService(): Boolean {
    val questionDateTime =
      DateTimeHelper.getLocalTime(question?.expiredDate)
    val localDateTime =
      DateTimeHelper.timeStamp.toDateTime()
    if (questionDateTime.millis < localDateTime.millis) {
      question?.let {
        SharedPrefUtils.removeQaAnswerDraft(
          this@AnswerQuestionActivity,
          it.id.toString()
        )
      }

      val data = Intent()
      data.putExtra("question_id", question?.id)
      data.putExtra("is_expire", true)
      setResult(Activity.RESULT_OK, data)
      DialogHelper.showErrorDialog(
        this,
        getString(R.string.can_not_answer_expired_question),
        null
      )
      return true
    }
    return false
  }

  private fun setAnswerInputVisibility(
    isAnswerText: Boolean,
    isAnswerAudio: Boolean,
    isAnswerVideo: Boolean
  ) {
    activityBinding.rootAnswerText.visibility =
      if (isAnswerText) View.VISIBLE else View.GONE
    answerAudioQuestionBinding.rootAnswerAudio.visibility =
      if (isAnswerAudio) View.VISIBLE else View.GONE
    answerVideoQuestionBinding.rootAnswerVideo.visibility =
      if (isAnswerVideo) View.VISIBLE else View.GONE
  }

  /**
   * With fine-location permission granted, opens ServiceLocationActivity for request 101 and
   * passes any earlier check-in as LAT_LONG. Otherwise it asks for fine and coarse location under
   * code 100, and onRequestPermissionsResult continues from there.
   */
  fun checkPermissionToGetLocation() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      val intents = Intent(this@AnswerQuestionActivity, ServiceLocationActivity::class.java)
      if (location != null) {
        intents.putExtra("LAT_LONG", location)
      }
      startActivityForResult(intents, 101)
    } else {
      ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        100
      )
    }
  }

  private fun showCheckedInLocation() {
    activityBinding.txtCheckIn.text = getString(R.string.already_check_in)
    activityBinding.txtCheckIn.setTextColor(
      ContextCompat.getColor(
        this,
        R.color.green_status_default_color
      )
    )
    activityBinding.imgCheckInPin.visibility = View.GONE
  }

  /**
   * The request code 355 is matched in onActivityResult, which then finishes this screen with
   * REJECT_QUESTION_ID.
   */
  fun showRejectActivity() {
    if (question != null) {
      val intent = Intent(this, RejectQuestionActivity::class.java)
      intent.putExtra("question_id", question?.id)
      startActivityForResult(intent, 355)
    }
  }

  /**
   * The dialog body is HTML: the warning text followed by the company_condition text, underlined
   * and colored. Both callbacks get this activity.
   */
  fun alertTermBeforeSend() {
    val message =
      resources.getString(R.string.send_answer_warning) + "<font color=\"#5487C3\"><u>" + resources.getString(
        R.string.company_condition
      ) + "</u></font>"

    GarvatoDialogController(this).showSimpleDialog(
      DialogDetailModel().apply {
        dialogType = GarvatoDialogType.DEFAULT
        titleResource = R.string.warning
        contentString = message
        contentCallback = TermPolicyDialogCallback(this@AnswerQuestionActivity)
        positiveText = getString(R.string.i_get_it)
        positiveButtonColor = R.color.confirm_button
        positiveCallback = SendTermConfirmDialogCallback(this@AnswerQuestionActivity)
        negativeText = getString(R.string.cancel)
        showCloseButton = false
      }
    )
  }

  /** UploadFilesObserver's step after an answer file is uploaded: the file's URL is the answer. */
  fun sendAnswer2(questionId: Int, fileUrl: String?) = sendAnswer(questionId, fileUrl)

  /**
   * answerId carries a question id, since checkAnswerTypeBeforeSend passes question.id, but the
   * success result reports the questionId field. The progress dialog cannot be cancelled. On
   * success the draft is removed and the screen finishes with RESULT_OK. On error the dialog
   * closes, an error is shown, and the screen stays open with its draft intact. The subscription
   * is added to disposable.
   */
  private fun sendAnswer(answerId: Int, answerText: String?) {
    val loadingDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).apply {
      progressHelper.barColor =
        ContextCompat.getColor(
          this@AnswerQuestionActivity,
          R.color.green_loading_progress_color
        )
      titleText = resources.getString(R.string.txt_wait_a_sec)
      setCancelable(false)
    }
    loadingDialog.show()

    Trackers.gaTracker?.trackAnswerSendClickEvent(question)

    GarvaToApplication.getInstance().appContext.userContext
      .sendAnswer(
        answerId,
        answerText ?: "",
        attachedImageUrls,
        location
      )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : Observer<Response> {
        override fun onSubscribe(d: Disposable) {
          disposable.add(d)
        }

        override fun onNext(t: Response) {
          if (loadingDialog.isShowing) {
            loadingDialog.dismissWithAnimation()
          }
          removeDraftAnswer()
          val data = Intent()
          data.putExtra("question_id", questionId)
          setResult(Activity.RESULT_OK, data)
          finish()
        }

        override fun onError(e: Throwable) {
          if (loadingDialog.isShowing) {
            loadingDialog.dismissWithAnimation()
          }
          DialogHelper.showErrorDialog(this@AnswerQuestionActivity, e.message, null)
        }

        override fun onComplete() {}
      })
  }

  /**
   * The camera result is matched in onActivityResult under request code 368.
   */
  fun goRecordVideo() {
    ObCamera(this@AnswerQuestionActivity, 368)
      .setShowPicker(false)
      .setVideoFileSize(50)
      .setMediaAction(100)
      .enableImageCropping(false)
      .launchCamera()
  }

  /**
   * Starts RecorderService and switches the record button to a stop icon with 8 dp padding.
   * recordingCompleted sets the padding back to 0 and restores the voice icon.
   */
  fun startRecording() {
    val intent = Intent(this@AnswerQuestionActivity, RecorderService::class.java)
    startService(intent)
    answerAudioQuestionBinding.txtStatusRecordAudio.text =
      resources.getString(R.string.recording)

    val padding = UIHelper.dpToPx(8)
    recordAudioBinding.imgRecordAudio.setPadding(padding, padding, padding, padding)
    recordAudioBinding.imgRecordAudio.setImageResource(R.drawable.ic_stop_white)
  }

  /**
   * Toggles playback. If the player is playing, it pauses. Otherwise it plays only when both a
   * file and a prepared player exist, and posts the ticker at once so the position updates without
   * waiting a second.
   */
  fun playAudioAnswer() {
    if (audioPlayer != null && audioPlayer?.playWhenReady == true) {
      pauseAudioAnswer()
    } else {
      if (audioFile != null && audioPlayer != null) {
        audioMediaControllerBinding.timePos.post(updateTimeRunnable)
        audioPlayer?.playWhenReady = true
        watchAudioAnswerBinding.imgPlayAudio.setImageResource(R.drawable.ic_pause_button_white_circle)
      }
    }
  }

  /**
   * Pausing clears playWhenReady and removes the ticker, so the seek bar stays where playback
   * stopped.
   */
  fun pauseAudioAnswer() {
    if (audioPlayer != null) {
      watchAudioAnswerBinding.imgPlayAudio.setImageResource(R.drawable.ic_play_button_white_circle)
      audioPlayer?.playWhenReady = false
      audioMediaControllerBinding.timePos.removeCallbacks(updateTimeRunnable)
    }
  }

  /**
   * Stops any running recorder, resets the timers, seek bar and play icon, and disables send. It
   * then shows the audio input again, releases the player before deleting the recorded file, and
   * saves the draft. saveAnswerDraft only stores audio whose file exists, so the saved draft no
   * longer has audio.
   */
  @SuppressLint("SetTextI18n")
  fun retryRecordAudio() {
    stopService(Intent(this, RecorderService::class.java))
    pauseAudioAnswer()
    answerAudioQuestionBinding.txtStatusRecordAudio.text =
      resources.getString(R.string.press_to_record_audio)
    watchAudioAnswerBinding.imgPlayAudio.setImageResource(R.drawable.ic_play_button_white_circle)
    enableAnyView(bottomButtonBinding.bottomBtnView, false, 0)
    answerAudioQuestionBinding.txtPlayTimeAnswer.text = ""
    audioMediaControllerBinding.timeDuration.text = defaultTimeText
    audioMediaControllerBinding.mediaControllerProgress.progress = 0
    hideAnswerPreviews()
    audioPlayer?.release()
    audioPlayer = null
    audioFile?.let {
      if (it.exists()) {
        it.delete()
      }
    }
    saveAnswerDraft()
  }

  /**
   * Only clears the path and the UI; the recorded file stays on disk. The draft then stores an
   * empty video path, and startPreviewActivity ignores an empty path.
   */
  fun retryRecordVideo() {
    videoPath = ""
    enableAnyView(bottomButtonBinding.bottomBtnView, false, 0)
    hideAnswerPreviews()
    saveAnswerDraft()
  }

  // Hides the record previews and shows the input that matches the question's answer type
  private fun hideAnswerPreviews() {
    // The else branch covers video questions and any type other than TEXT and AUDIO.
    showRecordPreview(isAudio = false, isVideo = false)
    when (question?.type) {
      AnswerType.TEXT.code -> setAnswerInputVisibility(true, false, false)
      AnswerType.AUDIO.code -> setAnswerInputVisibility(false, true, false)
      else -> setAnswerInputVisibility(false, false, true)
    }
  }

  /**
   * Hides all three inputs and then shows at most one preview. Passing false for both hides both
   * previews as well.
   */
  private fun showRecordPreview(isAudio: Boolean, isVideo: Boolean) {
    setAnswerInputVisibility(
      isAnswerText = false,
      isAnswerAudio = false,
      isAnswerVideo = false
    )
    audioRecordPreviewBinding.rootAudioPreview.visibility = if (isAudio) View.VISIBLE else View.GONE
    videoRecordPreviewBinding.rootVideoPreview.visibility =
      if (isVideo) View.VISIBLE else View.GONE
    activityBinding.rootAnswerText.visibility = View.GONE
  }

  fun startPreviewActivity() {
    if (!TextUtils.isEmpty(videoPath)) {
      startActivity(
        PreviewActivity.newIntent(
          this,
          100,
          videoPath,
          false,
          true,
          true
        )
      )
    }
  }

  /**
   * Writes "<service_picture> (size/maxImages)" in the text color, for example "(3/5)".
   */
  private fun updateAttachedImagesCount(size: Int, maxImages: Int) {
    answerAttachImageBinding.txtAnswerAttachedImages.setTextColor(
      ContextCompat.getColor(
        this,
        R.color.text_color
      )
    )
    answerAttachImageBinding.txtAnswerAttachedImages.text =
      String.format(
        Locale.getDefault(), "%s (%d/%d)",
        resources.getText(R.string.service_picture), size, maxImages
      )
  }

  /**
   * Reports upload progress as a whole percentage, for example 512000 of 2048000 bytes gives 25,
   * shown as "<txtBody> 25%". The text is set on the UI thread. Finish and failure are handled by
   * the Rx observers of the caller, not here.
   */
  private fun getUploadFileListener(
    txtBody: String,
    lottieFullScreen: LottieFullScreenLoading
  ) = object : UploadFileListener {
    override fun onProgress(bytesUploaded: Long, totalBytes: Long) = onProgressUpdate((bytesUploaded * 100 / totalBytes).toInt())

    override fun onUploadFinish(fileModel: FileModel) {}

    override fun onUploadFail(t: Throwable) {}

    fun onProgressUpdate(percentage: Int) {
      runOnUiThread {
        lottieFullScreen.setContent("$txtBody $percentage%")
      }
    }
  }

  /**
   * Each Media becomes a File built from its thumbnailUrl, in list order.
   */
  fun convertMediaToFile(mediaList: ArrayList<Media>): ArrayList<File> {
    val files = arrayListOf<File>()
    for (media in mediaList) {
      files.add(File(media.thumbnailUrl))
    }
    return files
  }

  @SuppressLint("SetTextI18n")
  private fun uploadAnswerFile(answerType: Int, filePath: String) {
    val txtBody = if (answerType == AnswerType.AUDIO.code) {
      resources.getString(R.string.upload_voice)
    } else {
      resources.getString(R.string.upload_video)
    }

    val lottieFullScreen = LottieFullScreenLoading.newInstance(false)
    lottieFullScreen.show(supportFragmentManager, "lottie")

    val listFile = arrayListOf<File>()
    listFile.add(File(filePath))

    GarvaToApplication.getInstance().appContext.userContext.uploadFiles(
      listFile,
      getUploadFileListener(txtBody, lottieFullScreen)
    )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : Observer<List<FileModel>> {
        override fun onSubscribe(d: Disposable) {
          disposable.add(d)
        }

        override fun onNext(t: List<FileModel>) {
          val body = t.firstOrNull()
          body?.let { urlRes ->
            GarvaToApplication.getInstance().appContext.userContext
              .sendAnswer(
                questionId,
                urlRes.fileUrl
                  ?: "",
                attachedImageUrls,
                location
              )
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                object : Observer<Response> {
                  override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                  }

                  override fun onNext(t: Response) {
                    lottieFullScreen.dismiss()
                    removeDraftAnswer()
                    val data = Intent()
                    data.putExtra("question_id", questionId)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                  }

                  override fun onError(e: Throwable) {
                    lottieFullScreen.dismiss()
                    DialogHelper.showErrorDialog(this@AnswerQuestionActivity, e.message, null)
                  }

                  override fun onComplete() {}
                })
          }
        }

        override fun onError(e: Throwable) {
          lottieFullScreen.dismiss()
          DialogHelper.showErrorDialog(this@AnswerQuestionActivity, e.message, null)
        }

        override fun onComplete() {}
      })
  }

  @SuppressLint("SetTextI18n")
  fun uploadImages(file: ArrayList<Media>) {
    val lottieFullScreen = LottieFullScreenLoading.newInstance(false)
    lottieFullScreen.show(supportFragmentManager, "lottie_upload_image")
    val txtBody =
      "${resources.getString(R.string.still_upload)}\n${resources.getString(R.string.service_picture)}"

    val uploadFileListener = getUploadFileListener(txtBody, lottieFullScreen)

    // The conversion to File runs inside lifecycleScope. The Rx chain then uploads on the io
    // scheduler and delivers the results on the main thread.
    lifecycleScope.launch {
      val fileAttach = convertMediaToFile(file)
      GarvaToApplication.getInstance().appContext.userContext.uploadFiles(fileAttach, uploadFileListener)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<List<FileModel>> {
          override fun onSubscribe(d: Disposable) {
            disposable.add(d)
          }

          override fun onNext(t: List<FileModel>) {
            t.forEach { file -> file.fileUrl?.let { attachedImageUrls.add(it) } }
          }

          override fun onError(e: Throwable) {
            lottieFullScreen.dismiss()
            DialogHelper.showErrorDialog(this@AnswerQuestionActivity, e.message, null)
          }

          override fun onComplete() {
            lottieFullScreen.dismiss()
            checkAnswerTypeBeforeSend()
          }
        })
    }
  }

  /**
   * Starts loading the question before super.onCreate and before photoPicker exists. The results
   * are delivered through the main-thread scheduler, so setQuestionInfo runs on the main thread. A
   * missing question_id extra loads question 0.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    if (intent != null) {
      val bundle = intent
      questionId = bundle.getIntExtra("question_id", 0)
      bundle.getIntExtra("position", -1)
      GarvaToApplication.getInstance().appContext.userContext.getQuestionById(questionId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<QuestionModel> {
          private val lottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)
          override fun onSubscribe(d: Disposable) {
            disposable.add(d)
            lottieFullScreenLoading.show(supportFragmentManager, "loading")
          }

          override fun onNext(t: QuestionModel) {
            run {
              question = t
              question?.let { question ->
                setQuestionInfo(question)
              }
            }
          }

          override fun onError(e: Throwable) {
            lottieFullScreenLoading.dismiss()
            DialogHelper.showErrorDialog(this@AnswerQuestionActivity, e.message, null)
          }

          // The priority dialog appears once, after loading finishes, when the intent asked for
          // it. The extra is then set to false on the same intent, so a later check does not show
          // it again.
          override fun onComplete() {
            lottieFullScreenLoading.dismiss()
            if (intent.getBooleanExtra("check_priority_question", false)) {
              intent.putExtra("check_priority_question", false)
              QAPriorityAlertDialog(this@AnswerQuestionActivity).show()
            }
          }
        })
    }
    // Created with 5, the same image limit that the draft restore shows, and registered with this
    // activity before super.onCreate.
    photoPicker = PhotoPickerCompat(5).apply { registerActivity(this@AnswerQuestionActivity) }
    super.onCreate(savedInstanceState)
    window.setSoftInputMode(
      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    )
    disablePoint = SharedPrefUtils.getConfigDisablePoint(this)
    // Registers this activity for the three @Subscribe methods below. onDestroy unregisters it.
    eventBus = EventBus.getDefault().apply { register(this@AnswerQuestionActivity) }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    val inflater = menuInflater
    inflater.inflate(R.menu.answer_question_menu, menu)
    return true
  }

  /**
   * Stops RecorderService if it is still recording, unregisters from EventBus, and then stops and
   * releases the player, so no audio playback continues after the screen is gone.
   */
  override fun onDestroy() {
    if (recordingStatus == 0) {
      stopService(Intent(this, RecorderService::class.java))
    }
    eventBus?.unregister(this)
    if (audioPlayer != null) {
      if (audioPlayer?.playWhenReady == true) {
        audioPlayer?.stop()
      }
      audioPlayer?.release()
      audioPlayer = null
    }
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when {
      // Opens the history of the asker's user id. The menu item does nothing before the question
      // has loaded, but still reports the item as handled.
      item.itemId == R.id.item_history -> {
        question?.let {
          val userId = it.questionUserInfoModel?.userId
          val intent = Intent(this@AnswerQuestionActivity, QuestionHistoryActivity::class.java)
          intent.putExtra("user_id", userId)
          startActivity(intent)
        }
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Video from ObCamera, delivered under the camera's path extra. It shows the video preview,
    // enables send, draws a small thumbnail when one can be made, and saves the draft.
    if (requestCode == 368 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        videoPath = data.getStringExtra("com.sandrios.sandriosCamera.camera_video_file_path")
        showRecordPreview(isAudio = false, isVideo = true)
        selectedVideoPaths.add(videoPath!!)
        enableAnyView(bottomButtonBinding.bottomBtnView, true, 0)

        if (videoPath != null) {
          watchVideoAnswerBinding.imgVideoPreview.visibility = View.VISIBLE
          val bitmap = ThumbnailUtils.createVideoThumbnail(
            videoPath!!,
            MediaStore.Video.Thumbnails.MINI_KIND
          )
          if (bitmap != null) {
            ImageLoaderHelper.load(
              this,
              watchVideoAnswerBinding.imgVideoPreview,
              bitmap
            )
          }
          saveAnswerDraft()
        }
      }
    } else if (requestCode == 355 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        val intent = Intent()
        intent.putExtra("REJECT_QUESTION_ID", questionId)
        setResult(Activity.RESULT_OK, intent)
        finish()
      }
    } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        location = data.getParcelableExtra("CURRENT_LAT_LONG")
        showCheckedInLocation()
        saveAnswerDraft()
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResult: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResult)
    // Code 100 is the location request from checkPermissionToGetLocation. A grant continues
    // exactly as that method does when permission is already held.
    if (requestCode == 100) {
      if (grantResult.isNotEmpty() && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
        val intents = Intent(this@AnswerQuestionActivity, ServiceLocationActivity::class.java)
        if (location != null) {
          intents.putExtra("LAT_LONG", location)
        }
        startActivityForResult(intents, 101)
      } else {
        // After a denial, shouldShowRequestPermissionRationale returning false means the system
        // will not ask again. The dialog then offers to open this app's details page in system
        // settings, where the permission can be granted.
        val shouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(
          this, Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (!shouldShowRequest) {
          GarvatoDialogController(this).showDialogServiceEnableShareLocation(
            {
              Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                val uri = Uri.fromParts("package", packageName, null)
                it.data = uri
                startActivity(it)
              }
            }, {}
          )
        }
      }
    }
  }

  /**
   * Builds a new player for a local audio file and replaces any earlier reference. STATE_ENDED
   * pauses, rewinds to 1 ms and shows the play icon. STATE_READY sets the seek bar max to the
   * duration in ms and fills the duration label, for example 90000 for a 90 s clip. The "?:
   * return" exits only when audioPlayer is null.
   */
  private fun prepareExoPlayerFromUri(uri: Uri) {
    audioPlayer =
      ExoPlayerFactory.newSimpleInstance(this, DefaultRenderersFactory(this), DefaultTrackSelector())
    audioPlayer?.addListener(object : Player.EventListener {
      override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
      ) {
        when (playbackState) {
          Player.STATE_ENDED -> {
            pauseAudioAnswer()
            audioPlayer?.seekTo(1)
            watchAudioAnswerBinding.imgPlayAudio.setImageResource(R.drawable.ic_play_button_white_circle)
          }
          Player.STATE_READY -> {
            val timelineTotal = audioPlayer?.duration ?: return
            val totalTime = timelineTotal.toInt()
            if (totalTime > 1) {
              audioPlayer?.seekTo(1)
            }
            audioMediaControllerBinding.mediaControllerProgress.max = totalTime
            audioMediaControllerBinding.timeDuration.text =
              DateTimeHelper.milliSecondsToTimer(timelineTotal)
          }
        }
      }
    })
    // The data source is opened once to resolve the file's uri and then closed. An open failure is
    // only printed, and the media source is still built from whatever uri the source reports.
    val dataSpec = DataSpec(uri)
    val fileDataSource = FileDataSource()
    try {
      fileDataSource.open(dataSpec)
    } catch (e: FileDataSource.FileDataSourceException) {
      e.printStackTrace()
    }
    val openedUri = fileDataSource.uri
    try {
      fileDataSource.close()
    } catch (e: FileDataSource.FileDataSourceException) {
      e.printStackTrace()
    }

    // The factory returns the one FileDataSource instance rather than creating a
    // new one per request.
    val factory = DataSource.Factory { fileDataSource }
    // Constant-bitrate seeking lets the extractor seek in files that carry no seek index by
    // assuming a fixed bitrate.
    val exFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
    val mediaSource = ProgressiveMediaSource.Factory(factory, exFactory).createMediaSource(openedUri)
    audioPlayer?.prepare(mediaSource)
  }

  fun saveAnswerDraft() {
    // Does nothing while question is null. Text is stored as "" when empty. A non-null videoPath
    // is stored even when it is "". Audio is stored only while its file exists. The images list,
    // expiry date and a non-null location are stored as they are. The draft replaces the one
    // stored under question.id.
    if (question != null) {
      val qaAnswerDraft = QaAnswerDraftModel()
      qaAnswerDraft.questionId = question?.id ?: 0
      qaAnswerDraft.answerText = activityBinding.rootAnswerText.getText() ?: ""

      if (videoPath != null) {
        qaAnswerDraft.answerVideo = videoPath ?: ""
      }

      if (audioFile != null && audioFile?.exists() == true) {
        qaAnswerDraft.answerAudio = audioFile?.absolutePath ?: ""
      }
      qaAnswerDraft.imageList = selectedImages
      qaAnswerDraft.expireDate = question?.expiredDate

      if (location != null) {
        qaAnswerDraft.latLng = location
      }

      SharedPrefUtils.setQaAnswerDraft(
        this@AnswerQuestionActivity,
        question?.id.toString(),
        qaAnswerDraft
      )
    }
  }

  fun toggleRecording() {
    // Flips the status first, so tapping while idle (1) gives 0 and asks for permissions, and
    // tapping while recording gives 1 and stops the service. RECORD_AUDIO is always requested,
    // WRITE_EXTERNAL_STORAGE only below API 33, and BLUETOOTH_CONNECT from API 31. The result goes
    // to AnswerRecordingPermissionLambda. The service can also overwrite the status through
    // gotStatusEvent.
    recordingStatus = if (recordingStatus == 0) {
      1
    } else {
      0
    }
    if (recordingStatus == 0) {
      val permissionList = mutableListOf<String>().apply {
        add(Manifest.permission.RECORD_AUDIO)
        if (Build.VERSION.SDK_INT < 33) {
          add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT >= 31) {
          add(Manifest.permission.BLUETOOTH_CONNECT)
        }
      }

      val rxPermissions = RxPermissions(this)
      disposable.add(rxPermissions
        .request(
          *permissionList.toTypedArray()
        )
        .subscribe { granted -> AnswerRecordingPermissionLambda(this).invoke(granted) })
    } else {
      stopService(Intent(this@AnswerQuestionActivity, RecorderService::class.java))
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun gotStatusEvent(event: Events.RecordingStatus) {
    recordingStatus = event.status
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  fun recordingCompleted(event: Events.RecordingCompleted) {
    recordingStatus = 1
    stopService(Intent(this, RecorderService::class.java))

    answerAudioQuestionBinding.txtPlayTimeAnswer.text = defaultTimeText
    recordAudioBinding.imgRecordAudio.setPadding(0, 0, 0, 0)
    recordAudioBinding.imgRecordAudio.setImageResource(R.drawable.ic_voice_qa)
    recordAudioBinding.donutProgress.progress = 0
    enableAnyView(bottomButtonBinding.bottomBtnView, true, 0)

    showRecordPreview(isAudio = true, isVideo = false)
    Toast.makeText(this@AnswerQuestionActivity, "Record Finish", Toast.LENGTH_SHORT).show()

    audioMediaControllerBinding.timePos.text = defaultTimeText

    if (audioMediaControllerBinding.mediaControllerProgress.progress == 0 ||
      audioMediaControllerBinding.mediaControllerProgress.progress == audioMediaControllerBinding.mediaControllerProgress.max
    ) {
      audioFile = event.audioFile
      val uri = Uri.fromFile(audioFile)
      prepareExoPlayerFromUri(uri)
    }

    saveAnswerDraft()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  fun gotDurationEvent(event: Events.RecordingDuration) {
    val time = event.time
    val timer = event.timerString

    recordAudioBinding.donutProgress.progress = time.toInt()

    answerAudioQuestionBinding.txtPlayTimeAnswer.text = timer
  }

  companion object {
    /**
     * A null questionId leaves the extra out, so onCreate reads 0. check_priority_question is
     * always written, defaulting to false.
     */
    fun newIntent(
      context: Context,
      questionId: Int? = null,
      shouldCheckPriorityQa: Boolean = false
    ): Intent {
      val intent = Intent(context, AnswerQuestionActivity::class.java)
      questionId?.let { intent.putExtra("question_id", it) }
      intent.putExtra("check_priority_question", shouldCheckPriorityQa)
      return intent
    }
  }
}

/**
 * Opens, in the app's web view, the private information the asker agreed to share with the teller
 * for one question. Nothing in the tree names the page: the path under the question API is a guess.
 */
object HoroboxOpenChatWebViewActivity {
    /**
     * For question 42 this opens "<questionProvider.apiUrl>/questions/42/user-info".
     */
    fun newIntent(context: Context, questionId: Int): Intent =
        GarvatoWebViewActivity.createLaunchIntent(
            context,
            "${GarvaToApplication.getUserContext().questionProvider.apiUrl}/questions/$questionId/user-info"
        )
}

/**
 * Tells the teller that the question opened from a priority notification is a priority question;
 * the answer screen shows it once when opened with check_priority_question.
 */
class QAPriorityAlertDialog(private val activity: FragmentActivity) {
    /**
     * Shows a dialog with only a title and a message, both taken from string resources through the
     * activity.
     */
    fun show() {
        activity.showSimpleDialog({
            title = activity.getString(R.string.priority_question_info_dialog_title)
            message = activity.getString(R.string.priority_question_info_dialog_message)
        })
    }
}
