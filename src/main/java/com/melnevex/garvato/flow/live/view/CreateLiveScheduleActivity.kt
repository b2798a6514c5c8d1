/*
 * Drives a screen that creates a new scheduled live session or edits an existing one. A nonzero
 * "live_id" extra switches it to edit mode, which loads the schedule through the view model and
 * fills the form from it. Each form change updates the shared fields and selectedCalendar, then
 * calls updateSaveButtonState to decide whether saving is allowed. On save, a newly picked cover
 * is uploaded first; CreateScheduleUploadListener or EditScheduleUploadListener stores the
 * returned URL in coverImageUrl and calls createSchedule or editSchedule. Results come back
 * through onViewStateChanged, which drives the shared loading dialog and finishes with RESULT_OK
 * on success.
 */
package com.melnevex.garvato.flow.live.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.databinding.ActivityCreateLiveScheduleBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.dateTimeData
import com.melnevex.garvato.extension.enableView
import com.melnevex.garvato.extension.setTime
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewState
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.search.base.ViewModelActivity
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.ActiveUserProvider
import unnamed.CommonHelpers
import unnamed.ImagePickerHelper
import unnamed.LazyFactory
import unnamed.ServiceFactory
import unnamed.UploadFinishListener

class CreateLiveScheduleActivity : ViewModelActivity<LiveScheduleViewModel, LiveScheduleViewState>() {

    /**
     * Read from the "live_id" extra in onCreate. 0 means create mode; the same value is sent to
     * the edit and delete calls.
     */
    var liveId: Int = 0
    var isEditMode: Boolean = false
    var selectedCategory: LiveCategoryData? = null
    /**
     * Remote cover URL, taken from the loaded schedule or from a finished upload. It is sent with
     * create and edit, and compared with the loaded schedule's URL to detect a cover change.
     */
    var coverImageUrl: String? = null
    /**
     * Path of a picked image that has not been uploaded yet. While it is non-null, save uploads it
     * before creating or editing.
     */
    var localImagePath: String? = null
    /**
     * Schedule loaded in edit mode. It is the baseline for change detection in
     * updateSaveButtonState and is passed to the edit tracker.
     */
    var liveSchedule: LiveScheduleModel? = null
    val binding: ActivityCreateLiveScheduleBinding by lazy {
        ActivityCreateLiveScheduleBinding.inflate(layoutInflater)
    }
    override val viewModel: LiveScheduleViewModel by viewModel()
    /**
     * One loading dialog shared by the fetch, upload, create and edit flows. Each flow shows it,
     * changes its text, or dismisses it.
     */
    val loading: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)
    /**
     * Used only in bindView to preselect a category. When it is null, or no entry matches, no
     * category is preselected.
     */
    private val categories: List<LiveCategoryData>? by LazyFactory.lazy(ServiceFactory(29))
    /**
     * Its provider flag picks the default category. Its profile image URL is the fallback cover in
     * editSchedule.
     */
    private val userModel: UserModel? by LazyFactory.lazy(ActiveUserProvider)
    /**
     * Holds the chosen start date and time together. The calendar writes only the date fields and
     * the time picker writes only hour and minute, so the two choices combine. The whole instance
     * is replaced when an existing schedule loads.
     */
    var selectedCalendar: Calendar = Calendar.getInstance()

    override fun bindView() {
        binding.txtDay.text = getString(R.string.today)
        binding.txtTime.text = DateTimeHelper.getDateInFormat(selectedCalendar.time, "HH:mm")

        // Preselect the default category that matches the user's role
        val targetDefault = if (userModel?.isProvider == true) 1 else 2
        selectedCategory = categories?.find { it.default == targetDefault }
        binding.txtCategory.text = selectedCategory?.title

        // Every keystroke re-checks the save button, so blanking the name disables it at once.
        binding.edtLiveName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSaveButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // The day row is swapped for the inline calendar, which swaps back after a date is picked.
        binding.groupSelectDay.setOnClickListener {
            hideKeyboard()
            binding.groupSelectDay.visibility = View.GONE
            binding.calendarView.visibility = View.VISIBLE
        }

        // No earlier day can be picked than the moment the form is bound, because selectedCalendar
        // still holds the current time here.
        binding.calendarView.minDate = selectedCalendar.timeInMillis

        // Only year, month and day change, so a previously chosen hour and minute carry over to
        // the new date.
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            selectedCalendar.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }

            binding.calendarView.visibility = View.GONE
            binding.groupSelectDay.visibility = View.VISIBLE
            binding.txtDay.text = formatDayLabel(selectedCalendar)
            updateSaveButtonState()
        }

        binding.groupSelectTime.setOnClickListener {
            hideKeyboard()
            binding.timePicker.visibility = View.VISIBLE
        }

        // 24-hour mode matches the "HH:mm" label. The picker starts at selectedCalendar's current
        // hour and minute.
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.setTime(selectedCalendar.get(Calendar.HOUR_OF_DAY), selectedCalendar.get(Calendar.MINUTE))

        // The first time change both updates the calendar and hides the picker again.
        binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            selectedCalendar.set(Calendar.MINUTE, minute)
            binding.timePicker.visibility = View.GONE
            binding.txtTime.text = DateTimeHelper.getDateInFormat(selectedCalendar.time, "HH:mm")
            updateSaveButtonState()
        }

        // The current category id goes out under "CATEGORY_SELECTED" with request code 324.
        // onActivityResult reads the chosen category back under the same key and code.
        binding.groupSelectCategory.setOnClickListener {
            startActivityForResult(
                Intent(this, LiveSelectCategoryActivity::class.java).putExtra(
                    "CATEGORY_SELECTED",
                    selectedCategory?.id
                ), 324
            )
        }

        // The picked image is handled by ImagePickerResultListener, which only stores the local
        // path and shows a preview. Nothing is uploaded until save.
        binding.btnSelectLiveCover.setOnClickListener {
            ImagePickerHelper.openPickerWithCropSquare(
                this,
                ImagePickerResultListener(this)
            )
        }

        // Clears both the pending file and the remote URL. Create then sends no cover, and
        // editSchedule falls back to the user's profile image.
        binding.btnRemoveCover.setOnClickListener {
            localImagePath = null
            coverImageUrl = null
            binding.imgLiveCover.setImageResource(R.drawable.img_live_no_cover)
            binding.imgCamera.visibility = View.VISIBLE
            binding.btnRemoveCover.visibility = View.GONE
            binding.bgDashLine.visibility = View.VISIBLE
        }

        // With a pending local file, saving waits for the upload and continues in the upload
        // listener. Otherwise it creates or edits right away using whatever coverImageUrl holds.
        binding.txtSave.setOnClickListener {
            val path = localImagePath
            if (path != null) {
                // Upload the picked cover first, then save with its URL
                if (!isEditMode) {
                    uploadImage(path, CreateScheduleUploadListener(this))
                } else {
                    uploadImage(path, EditScheduleUploadListener(this))
                }
            } else if (!isEditMode) {
                createSchedule()
            } else {
                editSchedule()
            }
        }
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    /**
     * Enables save only when the name is not blank, a category is set, and the start is far enough
     * ahead. In edit mode at least one field must also differ from the loaded schedule.
     */
    fun updateSaveButtonState() {
        val currentMillis = Calendar.getInstance().timeInMillis
        val isDebugNoCushionMode = SharedPrefUtils.getIsScheduleLiveTimeDebugMode(this)
        // A debug preference removes the 30-minute lead time.
        val cushionMillis = if (!isDebugNoCushionMode) 1800000 else 0 // 30 minutes in millis
        
        val hasName = binding.edtLiveName.text.isNotBlank()
        // Example: now is 10:00. A 10:29 start gives 10:29 − 30 min = 09:59, and 10:00 is after
        // that, so hasTime is false. A 10:30 start gives exactly 10:00 and passes. The clock is
        // read only when this method runs.
        val hasTime = currentMillis <= selectedCalendar.timeInMillis - cushionMillis
        
        val hasCategory = selectedCategory != null

        val isFormValid = hasName && hasTime && hasCategory

        if (!isFormValid) {
            binding.txtSave.enableView(false)
            return
        }

        if (!isEditMode) {
            binding.txtSave.enableView(true)
        } else {
            // Before the schedule has loaded, liveSchedule is null, so the name and time count as
            // changed.
            val hasNameChanged = binding.edtLiveName.text.toString() != liveSchedule?.title
            val hasTimeChanged =
                liveSchedule?.startDate == null || (selectedCalendar.timeInMillis != liveSchedule?.startDate?.time)
            val hasCategoryChanged = (selectedCategory?.id != liveSchedule?.liveCategoryData?.id)
            val hasCoverChanged = (coverImageUrl != liveSchedule?.coverImageUrl)
            binding.txtSave.enableView(hasNameChanged || hasTimeChanged || hasCategoryChanged || hasCoverChanged)
        }
    }

    /**
     * Compares day, month and year with today's date and returns the "today" string on a match.
     * Both callers pass selectedCalendar, which the else branch formats.
     */
    fun formatDayLabel(calendar: Calendar): String {
        val todayCal = Calendar.getInstance().dateTimeData

        return if (calendar.get(Calendar.DAY_OF_MONTH) == todayCal.day &&
            calendar.get(Calendar.MONTH) == todayCal.month &&
            calendar.get(Calendar.YEAR) == todayCal.year
        ) {
            getString(R.string.today)
        } else {
            DateTimeHelper.getDateInFormat(selectedCalendar.time, "dd MMMM yyyy")
        }
    }

    /**
     * The cover may be null. A missing category is sent as id 0. The outcome arrives as
     * createLiveScheduleResponse.
     */
    fun createSchedule() {
        viewModel.createLiveSchedule(
            title = binding.edtLiveName.text.toString(),
            liveCover = coverImageUrl,
            startDate = DateTimeHelper.convertCalendarToServerTime(
                selectedCalendar
            ),
            categoryId = selectedCategory?.id ?: 0
        )
    }

    /**
     * When no cover URL is set, the user's profile image URL is sent as the cover.
     */
    fun editSchedule() {
        viewModel.editLiveSchedule(
            liveId,
            binding.edtLiveName.text.toString(),
            DateTimeHelper.convertCalendarToServerTime(selectedCalendar),
            selectedCategory?.id,
            coverImageUrl ?: userModel?.profileImageUrl
        )
    }

    /**
     * Shows the loading dialog, then uploads the file through the user context. The work runs on
     * the io scheduler and results are observed on the main thread. Progress updates the dialog
     * percentage, failures go to onUploadFail, and the URL from onNext is handed to the given
     * listener. The subscription is kept in disposable.
     */
    private fun uploadImage(path: String, listener: UploadFinishListener) {
        loading.show(supportFragmentManager, "upload schedule live image")
        val uploadImageListener = object : UploadFileListener {

            override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
                // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25 percent.
                loading.updateProgress(
                    (bytesUploaded * 100 / totalBytes).toInt(),
                    getString(R.string.uploading_pictures)
                )
            }

            override fun onUploadFinish(fileModel: FileModel) = Unit // the URL is delivered through the subscriber below

            override fun onUploadFail(t: Throwable) {
                DialogHelper.showErrorDialog(this@CreateLiveScheduleActivity, t, null)
                loading.dismiss()
            }
        }

        disposable.add(
            GarvaToApplication.getUserContext()
                .uploadImage(
                    this,
                    File(path),
                    uploadImageListener
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<FileModel>() {
                    // Only the percentage is cleared. The dialog stays up for the create or edit
                    // request that follows.
                    override fun onComplete() {
                        loading.clearPercent()
                    }

                    override fun onNext(fileModel: FileModel) {
                        // A null fileUrl means the listener is never called and nothing is saved.
                        fileModel.fileUrl?.let {
                            listener.onUploadFinish(it)
                        }
                    }

                    override fun onError(t: Throwable) {}
                })
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the category-picker result counts. If the parcelable is missing, the current
        // selection is kept.
        if (requestCode == 324 && resultCode == Activity.RESULT_OK && data != null) {
            val category =
                data.getParcelableExtra<LiveCategoryData>("CATEGORY_SELECTED")
            category?.let {
                selectedCategory = it
                binding.txtCategory.text = it.title
                updateSaveButtonState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the mode is already known to any setup the base class runs
        // during onCreate.
        liveId = intent.getIntExtra("live_id", 0)
        isEditMode = liveId != 0

        super.onCreate(savedInstanceState)

        if (isEditMode) {
            // The loaded schedule is applied in the getLiveScheduleResponse branch of
            // onViewStateChanged.
            viewModel.getLiveSchedule(liveId)
        }
    }

    override fun attachObserver() {}

    /**
     * Get and edit results are one-shot events, so repeated state emissions do not replay them.
     * The create result is read directly and is handled each time the state is delivered.
     */
    override fun onViewStateChanged(viewState: LiveScheduleViewState) {
        viewState.getLiveScheduleResponse?.getContentIfNotHandled()?.let { resultResponse ->
            when (resultResponse) {
                is ResultResponse.Loading -> {
                    loading.show(supportFragmentManager, "get live schedule")
                }
                is ResultResponse.Success -> {
                    resultResponse.data?.let { data ->
                        loading.dismiss()
                        liveSchedule = data
                        binding.edtLiveName.setText(data.title)
                        data.startDate?.let { date ->
                            val calendar = Calendar.getInstance().apply { time = date }
                            selectedCalendar = calendar
                            binding.txtDay.text = formatDayLabel(selectedCalendar)
                            binding.calendarView.date = calendar.timeInMillis
                            binding.txtTime.text = DateTimeHelper.getDateInFormat(date, "HH:mm")
                            binding.timePicker.setTime(
                                calendar.get(Calendar.HOUR_OF_DAY),
                                calendar.get(Calendar.MINUTE)
                            )
                        }
                        data.coverImageUrl?.let { coverUrl ->
                            coverImageUrl = coverUrl
                            ImageLoaderHelper.load(
                                this@CreateLiveScheduleActivity,
                                binding.imgLiveCover,
                                coverUrl,
                                R.drawable.img_live_no_cover
                            )
                            binding.btnRemoveCover.visibility = View.VISIBLE
                            binding.imgCamera.visibility = View.GONE
                            binding.bgDashLine.visibility = View.GONE
                        }

                        data.liveCategoryData?.let {
                            // Null parts of the loaded category become 0, "" and 0. Its id is what
                            // updateSaveButtonState compares.
                            selectedCategory = LiveCategoryData(
                                it.id ?: 0,
                                it.title ?: "",
                                it.default ?: 0
                            )
                            binding.txtCategory.text = it.title
                        }

                        // Runs after every field is filled. An unchanged loaded schedule therefore
                        // compares equal on all four fields and leaves save disabled.
                        updateSaveButtonState()
                    }
                }
                is ResultResponse.Error -> {
                    loading.dismiss()
                    resultResponse.error?.let { GarvatoDialogController(this).showErrorDialog(it) }
                }
            }
        }

        viewState.createLiveScheduleResponse?.let {
            when (it) {
                is ResultResponse.Loading -> {
                    loading.setContent(getString(R.string.txt_wait_a_sec))
                }
                is ResultResponse.Success -> {
                    it.data?.let { data ->
                        Trackers.gaTracker?.trackCreateScheduleLiveEvent(data)
                    }
                    // Dismissing, setting RESULT_OK and finishing run inside lifecycleScope.
                    lifecycleScope.launch {
                        loading.dismiss()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is ResultResponse.Error -> {
                    loading.dismiss()
                    it.error?.let { error -> GarvatoDialogController(this).showErrorDialog(error) }
                }
            }
        }

        viewState.editLiveScheduleResponse?.getContentIfNotHandled()?.let { resultResponse ->
            when (resultResponse) {
                is ResultResponse.Loading -> {
                    loading.show(supportFragmentManager, "edit live schedule")
                    loading.setContent(getString(R.string.txt_wait_a_sec))
                }
                is ResultResponse.Success -> {
                    // Records the new name, start, category title and the loaded schedule as the
                    // prior state.
                    Trackers.gaTracker?.let { tracker ->
                        tracker.trackEditScheduleLiveEvent(
                            binding.edtLiveName.text.toString(),
                            selectedCalendar.time,
                            selectedCategory?.title,
                            liveSchedule
                        )
                    }
                    lifecycleScope.launch {
                        loading.dismiss()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is ResultResponse.Error -> {
                    loading.dismiss()
                    resultResponse.error?.let { error -> GarvatoDialogController(this).showErrorDialog(error) }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // The delete action exists only in edit mode.
        if (isEditMode) inflater.inflate(R.menu.delete_schedule_live_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem):Boolean {
        // Deletion asks for confirmation first. Confirming calls deleteLiveSchedule with liveId
        // and closes the dialog.
        if (item.itemId == R.id.action_delete) {
            val dialogController = GarvatoDialogController(this)
            val dialogModel = DialogDetailModel().apply {
                titleResource = R.string.delete_schedule_live
                positiveText = getString(R.string.confirm)
                positiveCallback = object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        viewModel.deleteLiveSchedule(liveId)
                        dialog.dismiss()
                    }
                }
                negativeText = getString(R.string.cancel)
                showCloseButton = false
            }
            dialogController.showSimpleDialog(dialogModel)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The title depends on isEditMode, which onCreate sets before the base class runs.
        binding.toolbarView.txtTitleToolbar.text =
            if (isEditMode) resources.getString(R.string.edit_schedule_live)
            else resources.getString(R.string.create_live_schedule)
    }

    fun hideKeyboard() {
        // Focus is cleared first so the name field does not keep the cursor once the keyboard
        // hides.
        binding.edtLiveName.clearFocus()
        UIHelper.hideSoftKeyboard(this, binding.edtLiveName)
    }

    companion object
}
