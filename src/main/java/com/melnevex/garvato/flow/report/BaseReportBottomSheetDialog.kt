/*
 * Provides a bottom-sheet base for report screens: subclasses supply the layout, the bitmap,
 * argument parsing, view binding, observers and a report type, and `onViewCreated` runs those
 * hooks in a fixed order after storing the type on the shared view model. `uploadReportImage`
 * works in two stages. First, a callable given the bitmap yields a `File` off the main thread.
 * That file is then uploaded through the user context, behind a progress dialog. Both stages keep
 * their subscriptions in one `CompositeDisposable` that `onDestroy` clears.
 */
package com.melnevex.garvato.flow.report

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.CommonHelpers
import unnamed.ProviderCallTask2

abstract class BaseReportBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val KEY_ARGS_USER_MODEL = "user_model"
    }

    /**
     * Koin's `viewModel` delegate is lazy, so the model is resolved only on the first read of
     * `viewModel`, which `onViewCreated` performs.
     */
    private val viewModelLazy: Lazy<ReportBottomSheetViewModel> =
            viewModel<ReportBottomSheetViewModel>()

    val viewModel: ReportBottomSheetViewModel
        get() = viewModelLazy.value

    abstract fun getImageBitmap(): Bitmap?
    abstract fun getLayoutView(): View

    /**
     * `clear()` in `onDestroy` disposes the subscriptions held here and keeps the container
     * usable.
     */
    val disposable: CompositeDisposable = CompositeDisposable()

    abstract fun attachObserve()

    abstract fun bindView()

    abstract fun getArgumentValue()

    abstract fun reportBottomSheetType(): ReportBottomSheetType

    override fun getTheme() = R.style.BottomSheetTransparent

    override fun onDestroy() {
        super.onDestroy()
        // Clearing stops pending upload callbacks, which call `requireContext()` and touch
        // dialogs, from running after the fragment is destroyed.
        if (!disposable.isDisposed) disposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type is stored before the subclass hooks run, so they can read it from the model.
        viewModel.setReportBottomSheetType(reportBottomSheetType())
        getArgumentValue()
        bindView()
        attachObserve()
    }

    // Deletes the temporary image and lets the media scanner drop it
    private fun deleteTempShareFile(file: File): Boolean {
        val delete = file.delete()
        MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(file.absolutePath),
                null, null
        )
        // The scan is started with no callback, so the result reflects only `delete()`.
        return delete
    }

    /**
     * A null bitmap fails at once, before any dialog is shown.
     */
    fun uploadReportImage(uploadFileListener: UploadFileListener) {
        val imageBitmap = this.getImageBitmap()
        if (imageBitmap == null) {
            uploadFileListener.onUploadFail(RuntimeException("Cannot take screenshot"))
            return
        }

        // The dialog cannot be cancelled. It is dismissed only in the upload's `onNext` or
        // `onError`, or in the first stage's `onError`.
        val sweetAlert = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        sweetAlert.progressHelper.barColor =
                ContextCompat.getColor(requireContext(), R.color.green_loading_progress_color)
        sweetAlert.setTitleText(getString(R.string.txt_wait_a_sec))
        sweetAlert.setCancelable(false)
        sweetAlert.show()

        val saveImageListener: ShareHelper.SaveImageListener =
                object : ShareHelper.SaveImageListener {
                    override fun onSaveImageFinish(path: File) {
                        // The upload runs on the io scheduler and reports on the main thread,
                        // because its callbacks show and dismiss dialogs.
                        val uploadImageObservable =
                                GarvaToApplication.getUserContext()
                                        .uploadImage(requireContext(), path, null)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(object : DisposableSubscriber<FileModel>() {
                                            override fun onComplete() {}

                                            override fun onNext(fileModel: FileModel) {
                                                // The temporary file is removed on both outcomes,
                                                // before the listener is told.
                                                deleteTempShareFile(path)

                                                uploadFileListener.onUploadFinish(fileModel)
                                                sweetAlert.dismiss()
                                            }

                                            override fun onError(e: Throwable) {
                                                deleteTempShareFile(path)
                                                DialogHelper.showErrorDialog(requireContext(), e, null)
                                                sweetAlert.dismiss()
                                                // The error is wrapped in a `RuntimeException`
                                                // before it reaches the listener, as in the first
                                                // stage's failure path.
                                                uploadFileListener.onUploadFail(RuntimeException(e))
                                            }
                                        })
                        // `subscribeWith` returns the subscriber itself, which is a `Disposable`,
                        // so `onDestroy` can cancel the upload.
                        disposable.add(uploadImageObservable)
                    }
                }

        // If the callable returns anything other than a `File`, the cast throws
        // `ClassCastException`, which arrives in `onError` below.
        Observable.fromCallable(ProviderCallTask2(5, imageBitmap, this)).map { it as File }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<File> {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {
                        // Registering here lets `onDestroy` cancel this first stage too.
                        disposable.add(d)
                    }
                    override fun onNext(path: File) {
                        if (saveImageListener != null) {
                            saveImageListener.onSaveImageFinish(path)
                        }
                                if (saveImageListener == null) {
                                    DialogHelper.showSuccessDialog(requireContext(), getString(R.string.save_image_success), null)
                                }
                    }

                    override fun onError(e: Throwable) {
                        // No temporary file exists on this path, so nothing is deleted before the
                        // failure is reported.
                        DialogHelper.showErrorDialog(requireContext(), e, null)
                        sweetAlert.dismiss()
                        uploadFileListener.onUploadFail(RuntimeException(e))
                    }
                })
    }
}
