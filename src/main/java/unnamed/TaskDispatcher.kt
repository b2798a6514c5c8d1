/*
 * Bundles several unrelated callbacks into one class: each instance holds an int selector and
 * three untyped slots, and every interface method casts those slots to the types that the selected
 * case expects. The Flowable subscribe sends one HTTP request built from a provider's request
 * builder and API base URL. The Observable subscribe starts a profile update. The click,
 * URL-follow and report-finished handlers call into an activity and close a dialog. The fields are
 * read-only after construction, so a selector paired with slot values of the wrong types only
 * fails, with a ClassCastException, when the callback runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.androidnetworking.interfaces.UploadProgressListener
import com.melnevex.garvato.services.provider.BaseProvider
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.GlobalSchemeListener
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.dialog.PopupNotification
import com.melnevex.garvato.flow.horoscope.dialog.UpdateProfileObserver
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.login.DevicesActivity
import com.melnevex.garvato.flow.login.model.auth.DevicesModel
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.activity.AddProfileItemActivity
import com.melnevex.garvato.flow.userprofile.model.TopicModel
import com.melnevex.garvato.flow.userprofile.model.UserReportBody
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.provider.CoinProvider
import com.melnevex.garvato.services.provider.FeedProvider
import com.melnevex.garvato.services.provider.UserProvider
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.Response
import org.json.JSONObject

// The selector picks which of the bundled callbacks this instance stands for.
class TaskDispatcher private constructor(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : FlowableOnSubscribe<Response>,
    ReportUserBottomSheetDialog.OnReportFinishedListener,
    ObservableOnSubscribe<Response>,
    SweetAlertDialog.OnSweetClickListener,
    PopupNotification.OnFollowActionUrlListener {

    /**
     * Argument order differs from field order: the int is the third argument, the second argument
     * becomes third and the fourth becomes second, so new TaskDispatcher(a, b, 15, c) gives
     * first=a, second=c, third=b.
     */
    constructor(o: Any?, o2: Any?, i: Int, o3: Any?) : this(i, o, o3, o2)

    // FlowableOnSubscribe
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        // Each branch sends one request on the shared request executor. Results reach the
        // emitter through the provider's response listener.
        when (selector) {
            // Sends the file as a multipart part named "file"; progress callbacks go to the
            // listener in the second slot while the upload runs.
            15 -> {
                val userProvider = first as UserProvider
                val file = third as File
                val progressListener = second as UploadProgressListener

                val request = userProvider.mRequest
                // The path is appended directly to apiUrl with no separator added, so apiUrl must
                // not end in a slash or the URL gets a double slash.
                val url = String.format("%s%s", userProvider.apiUrl, "/user/me/profile/avatar")
                request.upload(url)
                    .addMultipartFile("file", file)
                    .setExecutor(BaseProvider.responseExecutor)
                    .build()
                    .setUploadProgressListener(progressListener)
                    .getAsOkHttpResponse(userProvider.getOkHttpResponseListener(emitter))
            }
            // Sends a report about a user: the username from the third slot is placed into the
            // path and the report body is serialized to JSON.
            16 -> {
                val userProvider = first as UserProvider
                val username = third as String
                val userReportBody = second as UserReportBody

                val request = userProvider.mRequest
                request.post(
                    String.format(
                        "%s%s",
                        userProvider.apiUrl,
                        "/user/" + username + "/report"
                    )
                )
                    .addJSONObjectBody(userReportBody.toJsonObject())
                    .setExecutor(BaseProvider.responseExecutor)
                    .build()
                    .getAsOkHttpResponse(userProvider.getOkHttpResponseListener(emitter))
            }
            // The third slot is inserted unescaped between "/coin/transfer/request/" and "/slip",
            // so a value containing slashes changes the path.
            13 -> {
                val coinProvider = first as CoinProvider
                val functionUrl = third as String
                val body = second as JSONObject

                coinProvider.mRequest
                    .post(
                        String.format(
                            "%s%s",
                            coinProvider.apiUrl,
                            "/coin/transfer/request/" + functionUrl + "/slip"
                        )
                    )
                    .addJSONObjectBody(body)
                    .setExecutor(BaseProvider.responseExecutor)
                    .build()
                    .getAsOkHttpResponse(coinProvider.getOkHttpResponseListener(emitter))
            }
            // Sends a JSON Patch to a comment; the second slot must already be the serialized
            // patch text, because it is sent as a raw string.
            14 -> {
                val feedProvider = first as FeedProvider
                val commentId = third as String
                val json = second as String

                feedProvider.mRequest
                    .jsonPatch(
                        String.format(
                            "%s%s",
                            feedProvider.apiUrl,
                            "/comments/" + commentId
                        )
                    )
                    .addStringBody(json)
                    .setContentType("application/json-patch+json")
                    .setExecutor(BaseProvider.responseExecutor)
                    .build()
                    .getAsOkHttpResponse(feedProvider.getOkHttpResponseListener(emitter))
            }
            else -> {
                // Any selector other than 13 to 16 falls through to the live-ban request, so an
                // unexpected selector still sends this POST instead of failing.
                val userProvider = first as UserProvider
                val username = third as String
                val body = second as JSONObject

                val request = userProvider.mRequest
                val url = String.format(
                    "%s%s",
                    userProvider.apiUrl,
                    "/user/ban/" + username + "/live"
                )
                request.post(url)
                    .addJSONObjectBody(body)
                    .setExecutor(BaseProvider.responseExecutor)
                    .build()
                    .getAsOkHttpResponse(userProvider.getOkHttpResponseListener(emitter))
            }
        }
    }

    // SweetAlertDialog.OnSweetClickListener
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        // Selector 10 acts on the dialog stored in the first slot, and every other value is
        // treated as the topic-picker case.
        when (selector) {
            10 -> {
                val dialog = first as SweetAlertDialog
                val loginDevicesBean = second as DevicesModel
                val activity = third as DevicesActivity

                // Dismisses before the deletion call, so the dialog is already closing when
                // deleteLoginDevices runs.
                dialog.dismissWithAnimation()
                activity.deleteLoginDevices(loginDevicesBean)
            }
            else -> {
                val topicModel = first as TopicModel
                val keyword = second as String?
                val activity = third as AddProfileItemActivity

                // For a topic that was not found, the typed keyword is posted as a new topic; a
                // null keyword is sent as an empty string. Otherwise the existing topic is added.
                if (topicModel.isNotFoundTopic) {
                    activity.requestPostTopic(keyword ?: "")
                } else {
                    activity.addTopic(topicModel)
                }
                // Here the dialog that was clicked is closed, not one stored in a slot, and only
                // after the topic action has been started.
                sweetAlertDialog!!.dismiss()
            }
        }
    }

    // PopupNotification.OnFollowActionUrlListener
    override fun onFollowActionUrl(url: String?) {
        when (selector) {
            else -> {
                val mActivity = first as Activity
                val popupNotification = third as PopupNotification
                val application = second as GarvaToApplication
                // A null URL does nothing at all, so the popup stays open.
                if (url != null) {
                    val scheme = Scheme()
                    // Hands the new Scheme the application's shared disposables so that its
                    // navigation work is added to that collection.
                    scheme.setDisposable(application.disposables)
                    // The activity is passed as the scheme listener only if it implements
                    // GlobalSchemeListener; otherwise null is passed.
                    scheme.navigate(mActivity, url, false, mActivity as? GlobalSchemeListener)
                    popupNotification.dismiss(true)
                }
            }
        }
    }

    // ObservableOnSubscribe
    override fun subscribe(emitter: ObservableEmitter<Response>) {
        // This method has only one case, so the selector is not checked and the slots must hold
        // this case's types.
        when (selector) {
            else -> {
                val activity = first as Context
                val list = third as List<JsonPatchModel>
                val controller = second as SetBirthDateZodiacController

                // The dialog is built here but not shown; it is passed to UpdateProfileObserver
                // together with the activity, the patch list and the emitter.
                val loadingDialog = SweetAlertDialog(activity, 5)
                // The profile update runs on the IO scheduler and its results are delivered on the
                // main thread, so the observer can touch UI; the emitter is passed along for the
                // observer to receive.
                GarvaToApplication
                    .getInstance()
                    .appContext
                    .userContext
                    .updateProfile(list)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        UpdateProfileObserver(
                            controller,
                            loadingDialog,
                            activity,
                            list,
                            emitter
                        )
                    )
            }
        }
    }

    // ReportUserBottomSheetDialog.OnReportFinishedListener
    override fun onReportFinish() {
        // Unlike the other handlers, this one reads the slots without any selector check.
        val baseLiveActivity = first as BaseLiveActivity
        val reportDialog = second as ReportUserBottomSheetDialog
        // The reported user may be null and is passed on unchanged.
        val shortUserModel = third as ShortUserModel?

        baseLiveActivity.onUserReported(shortUserModel)
        // The suggestion helper may be null, in which case resuming is skipped.
        baseLiveActivity.liveSuggestViewerHelper?.resumeShow()
        // The report dialog is closed last, after the activity has been told about the report.
        reportDialog.dismiss()
    }
}
