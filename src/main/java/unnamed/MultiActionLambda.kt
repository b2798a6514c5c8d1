/*
 * Runs one of several UI or data actions chosen by kind, with target and arg holding the objects
 * that action needs and p1 the value supplied at call time. invoke dispatches on kind. Some
 * branches start activities or fill a dialog model in place, kind 9 applies JSON patch entries to
 * a stored user record, and kind 14 returns a Boolean. Dialog kinds route to
 * configureSimpleDialog, which switches on kind again, so both switches must agree on each kind's
 * target and arg types. Every other branch returns Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.common.PriorityThemeButtonDialog
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.errorCode
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.activity.ScheduleLiveActivity
import com.melnevex.garvato.flow.live.dialog.PreReportLiveViewerBottomSheetDialog
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.live.view.MainLiveTabDetailFragment
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.quiz.activity.QuizListActivity
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.fragment.BackProfileDialogCallback
import com.melnevex.garvato.flow.userprofile.fragment.RetryProfileDialogCallback
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.RoomDbContext
import com.melnevex.garvato.services.database.room.login.UserPrivateEntity
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.enums.ZodiacType
import com.melnevex.garvato.utils.DeviceUuidFactory
import com.melnevex.garvato.utils.UserGuestUtils
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One shared lambda body; [kind] selects which action runs.
class MultiActionLambda(
        @JvmField val kind: Int,
        @JvmField val target: Any?,
        @JvmField val arg: Any?,
) : Function1<Any?, Any?>, Lambda<Any?>(1) {
    /**
     * Casts target, arg and p1 to the types the chosen kind expects, so a kind built with
     * mismatched objects fails with ClassCastException here. Kinds not listed, such as 10 to 13,
     * do nothing and return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when(this.kind) {
            0 -> {
                // Kind 0: target is the schedule screen and arg an optional schedule model, which
                // is attached as an extra only when non-null.
                val context = (this.target) as ScheduleLiveActivity
                val intent = Intent(context, LivePublisherActivity::class.java)
                val model = (this.arg) as LiveScheduleModel?
                if (model != null) {
                    intent.putExtra("live_schedule_model", model)
                }
                context.startActivity(intent); return Unit;
            }
            // Kinds 1, 3, 4, 6 and 7 expect p1 to be a SimpleDialogModel and fill it in place
            // through configureSimpleDialog.
            1 -> {
                configureSimpleDialog(p1 as SimpleDialogModel);
            }
            2 -> {
                // Kind 2: p1 is the permission outcome, and onPermissionResult casts it to a
                // non-null Boolean.
                val granted = p1 as Boolean?;
                onPermissionResult(granted = granted)
            }
            3 -> {
                configureSimpleDialog(p1 as SimpleDialogModel);
            }
            4 -> {
                configureSimpleDialog(p1 as SimpleDialogModel);
            }
            5 -> {
                // Kind 5: a guest only sees the guest dialog. Otherwise a quiz with price above
                // zero that is not playable first fetches the user balance, and any other quiz is
                // unlocked directly with false and its price. For example, price 30 and not
                // playable calls getUserBalance, while price 0 calls unlockQuiz(model, false, 0).
                if (UserGuestUtils.isUserGuest()) UserGuestUtils.showDialogUserGuest(this.target as QuizLandingActivity) else {
                    val model = (this.arg) as QuizInfoModel
                    val price: Int = model.price;
                    if (price > 0 && !model.isPlayable) ((this.target) as QuizLandingActivity).getUserBalance(model) else ((this.target) as QuizLandingActivity).unlockQuiz(model, false, price)
                }
            }
            6 -> {
                configureSimpleDialog(p1 as SimpleDialogModel);
            }
            7 -> {
                configureSimpleDialog(p1 as SimpleDialogModel);
            }
            8 -> {
                // Kind 8: fills an error dialog from target, a Throwable. A ResponseErrorModel
                // supplies its own message and, when present, its code wrapped in parentheses, so
                // code abc becomes "(abc)". Any other Throwable uses its message.
                val model = (p1) as DialogDetailModel
                model.imageResource = R.drawable.ic_avatar_sad;
                model.imageHeight = 450;
                val error = ((this.target) as Throwable)
                if (error is ResponseErrorModel) {
                    model.contentString = error.errorMessage;
                    val errorCodeString: String? = error.errorCodeString;
                    if (errorCodeString != null ) {
                        model.errorCode = "(".plus(errorCodeString).plus(")");
                    } } else{
                model.contentString = error.message;
                }
                // arg is the profile fragment, which resolves the button strings and receives both
                // callbacks. cancelable and the close button are both set false.
                val fragment = (this.arg) as MyProfileDetailFragment
                model.positiveText = fragment.getString(R.string.try_again_2);
                model.positiveButtonColor = R.color.ocean;
                model.positiveCallback = RetryProfileDialogCallback(fragment);
                model.negativeText = fragment.getString(R.string.cancel);
                model.negativeCallback = BackProfileDialogCallback(fragment);
                model.cancelable = false;
                model.showCloseButton = false;
            }
            9 -> {
                // Kind 9: p1 is a list of stored private entities, and only the first is used. An
                // empty list leaves userPrivateModel null, so no patch is applied.
                val privateEntity: UserPrivateEntity? = (p1 as List<UserPrivateEntity>).firstOrNull();
                var userPrivateModel: UserPrivateModel? = null;
                if (privateEntity != null ) {
                    userPrivateModel = privateEntity.toUserPrivateModel();
                }; if (userPrivateModel != null ) for (jsonPatch: JsonPatchModel in (this.target) as List<JsonPatchModel>) {
                    val value: String? = jsonPatch.path;
                    when(value) {
                        "/dayOfBirth" -> {
                            // A numeric string is parsed, a non-numeric one becomes 0, and a null
                            // value sets the field to null.
                            userPrivateModel.dayOfBirth = jsonPatch.value?.let {
                                it.toIntOrNull() ?: 0
                            };
                            ((this.arg) as RoomDbContext).saveUserPrivate(userPrivateModel as UserPrivateModel).subscribe(ActionConsumer(UserPrivateModelLogger(jsonPatch, 3), 1));
                        }
                        "/dateOfBirth" -> {
                            // A non-null value is converted from the server date format by
                            // DateTimeHelper, and a null value clears the date.
                            userPrivateModel.dateOfBirth = if (jsonPatch.value != null ) DateTimeHelper.convertStringServerDateToDate(jsonPatch.value as String) else null;
                            ((this.arg) as RoomDbContext).saveUserPrivate(userPrivateModel as UserPrivateModel).subscribe(ActionConsumer(UserPrivateModelLogger(jsonPatch, 2), 0));
                        }
                        "/zodiac" -> {
                            // Zodiac and ascendant share this rule: a non-numeric string falls
                            // back to ZodiacType.UNKNOWN.value, and null stays null.
                            userPrivateModel.zodiac = jsonPatch.value?.let {
                                it.toIntOrNull() ?: ZodiacType.UNKNOWN.value
                            };
                            ((this.arg) as RoomDbContext).saveUserPrivate(userPrivateModel as UserPrivateModel).subscribe(IndexedConsumer(28,UserPrivateModelLogger(jsonPatch, 0)));
                        }
                        "/ascendant" -> {
                            userPrivateModel.ascendant = jsonPatch.value?.let {
                                it.toIntOrNull() ?: ZodiacType.UNKNOWN.value
                            };
                            ((this.arg) as RoomDbContext).saveUserPrivate(userPrivateModel as UserPrivateModel).subscribe(IndexedConsumer(29,UserPrivateModelLogger(jsonPatch, 1)));
                        }
                    }
                }
            }
            14 -> {
                // Kind 14 is the only branch whose result is not Unit.
                return  extractNullability(p1);
            }
        }
        return Unit;
    }

    /**
     * Second dispatch on kind for the dialog branches, each filling the passed model in place.
     * Depending on kind, target or arg is the screen that resolves strings, and the other is a
     * Throwable, a nullable message or a message string.
     */
    fun configureSimpleDialog(model: SimpleDialogModel) {
        when(this.kind) {
            1 -> {
                var `object` = ((this.target) as PreReportLiveViewerBottomSheetDialog)
                model.title = `object`.getString(R.string.sorry);
                val `$this$with`: SimpleDialogModel = model;
                `$this$with`.message = `object`.getString(R.string.something_went_wrong_and_try_again);
                `$this$with`.imageResId = R.drawable.ic_avatar_sad;
                // Kind 1: the error code comes from arg through the Throwable errorCode extension.
                `$this$with`.errorCode = (this.arg as Throwable).errorCode;
                `$this$with`.positiveTitle = `object`.getString(R.string.got_it);
                `$this$with`.priorityButton = PriorityThemeButtonDialog.HIGH
            }
            3 -> {
                model.title = ((this.target) as MainPdpaActivity).getString(R.string.sorry);
                val `$this$with`: SimpleDialogModel = model;
                // Kind 3: arg is an optional message, and when it is null the generic
                // something-went-wrong string is used.
                `$this$with`.message = (this.arg as String?) ?: (this.target as MainPdpaActivity).getString(R.string.something_went_wrong);
                `$this$with`.imageResId = R.drawable.ic_avatar_sad;
                `$this$with`.positiveTitle = ((this.target) as MainPdpaActivity).getString(R.string.try_again_2);
                `$this$with`.negativeTitle = ((this.target) as MainPdpaActivity).getString(R.string.cancel)
            }
            4 -> {
                val `$this$with`: SimpleDialogModel = model;
                `$this$with`.imageResId = R.drawable.ic_avatar_sad;
                `$this$with`.title = ((this.target) as QaServiceDetailActivity).getString(R.string.common_sorry_label);
                // Kind 4: same fallback, but with the common API error description.
                `$this$with`.message = (this.arg as String?) ?: (this.target as QaServiceDetailActivity).getString(R.string.common_api_error_description_label);
                `$this$with`.positiveTitle = ((this.target) as QaServiceDetailActivity).getString(R.string.common_acknowledge_button)
            }
            6 -> {
                // Kind 6 swaps the roles: target is the message text and arg the activity. The
                // negative button is cleared, and the positive one uses the platform OK string.
                model.message = ((this.target) as String);
                model.priorityButton = PriorityThemeButtonDialog.HIGH;
                model.negativeTitle = null;
                model.positiveTitle = ((this.arg) as QuizListActivity).getString(android.R.string.ok)
            }
            else -> {
                // Kind 7 and any kind not matched above land here. target must be the userprofile
                // QaServiceDetailActivity, which differs from the one imported for kind 4. arg is
                // a Throwable whose null message falls back to a generic string.
                var `$this$with`: SimpleDialogModel = model;
                `$this$with`.title = ((this.target) as com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity).getString(R.string.sorry);
                `$this$with`.message = (this.arg as Throwable).message ?: (this.target as com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity).getString(R.string.something_went_wrong);
                `$this$with`.imageResId = R.drawable.ic_avatar_sad;
                `$this$with`.positiveTitle = ((this.target) as com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity).getString(R.string.i_get_it)
            }
        }
    }

    /**
     * Only kind 2 acts, passing the non-null outcome and the id of the live item in arg to the
     * fragment. Other kinds do nothing.
     */
    fun onPermissionResult(granted: Boolean?) {
        when(this.kind) {
            2 -> {
                ((this.target) as MainLiveTabDetailFragment).goLiveViewer((granted) as Boolean, ((this.arg) as LiveUiData).id);
            }
        }
    }

    /**
     * target is a shared BooleanRef flag. The function returns false exactly once, for the first
     * p1 equal to arg, and true otherwise. For example, with arg 5, calls with 3, 5 and 5 return
     * true, false and true.
     */
    fun extractNullability(p1: Any?): Boolean {
         when(this.kind) {
             else -> {
                 // Matches only the first element equal to arg.
                 val ref = (this.target) as Ref.BooleanRef
                 var result = true
                 // Setting the flag before returning keeps later equal values from matching again.
                 if (!ref.element && p1 == this.arg) {
                     ref.element = true
                     result = false
                 }
                 return result
             }
         }
         }
}
