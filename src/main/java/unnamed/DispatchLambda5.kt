/*
 * Packs several unrelated one-argument callbacks into one class, where the constructor's kind
 * picks the behaviour and first, second and third carry what that behaviour captured. The override
 * invoke receives the call. Kinds 12 through 18 cast the input to a mutable map and hand it to the
 * typed invoke, which writes event parameters into it. Kinds 19 through 23 act on screens, dialogs
 * or uploads instead. Any other kind returns Unit and does nothing, and every path except kind 23
 * also returns Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.androidnetworking.interfaces.UploadProgressListener
import com.melnevex.garvato.R
import com.melnevex.garvato.base.HoroscopeSelectedCallback
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.dialog.SelectZodiacDialogBuilder
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.horobox.model.qa.AnswerModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionServiceModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horoscope.activity.ZodiacHoroscopeDetailActivity
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetModel
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.portune.model.CoinBalanceModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.userprofile.fragment.BannedUserDialogCallback
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.models.data.UserMeData
import com.melnevex.garvato.models.response.ItemInventoryStatus
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.enums.HoroZodiacType
import com.melnevex.garvato.services.model.enums.HoroscopeType
import com.melnevex.garvato.services.model.enums.ShareAction
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File
import java.util.concurrent.Callable
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda whose behaviour is chosen by [kind]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class DispatchLambda5(
  val first: Any?,
  val second: Any?,
  val kind: Int,
  val third: Any?
): Lambda<Any?>(1), Function1<Any?, Any?> {


  // Fills the parameters of a tracked analytics event.
  fun invoke(map: MutableMap<String, Any?>): Unit {
    // Each branch casts first, second and third to the types its kind expects, so a mismatched
    // value throws a ClassCastException when the lambda runs, not when it is built.
    when(this.kind) {
      12 -> {
        val replaceData: Int? = (first as Int?)
        // Numeric ids are stored as text, and a missing id is stored as null rather than skipped,
        // so the key is always present.
        map.put("campaign_id", if(replaceData != null) replaceData.toString() else null)
        map.put("campaign_name", second as String?)
        map.put("action_url", third as String?)
      }
      13 -> {
        val replaceData: Int? = (first as Int?)
        map.put("campaign_id", if(replaceData != null) replaceData.toString() else null)
        map.put("campaign_name", second as String?)
        val userId: Int? = (third as Int?)
        map.put("user_id", if(userId != null) userId.toString() else null)
      }
      14 -> {
        val resultCoinBalance: ResultCoinBalance? = (first as ResultCoinBalance?)
        val coinBalanceModel: CoinBalanceModel? = resultCoinBalance?.data
        val balance: Int
        // A missing result or missing data both give a balance of 0. For example, a null
        // ResultCoinBalance writes balance 0 next to the given type and reference.
        if(coinBalanceModel != null) {
          balance = coinBalanceModel.spendableBalance
        } else {
          balance = 0
        }
        map.put("balance", balance)
        map.put("type", second as String?)
        map.put("reference", third as String?)
      }
      15 -> {
        val questionModel: QuestionModel? = (first as QuestionModel?)
        // Each field is read only when its model is present. A null QuestionServiceModel puts null
        // under all four service and owner keys.
        map.put("id", if(questionModel != null) questionModel.id.toString() else null)
        val questionServiceModel: QuestionServiceModel? = (second as QuestionServiceModel?)
        map.put("service_id", if(questionServiceModel != null) questionServiceModel.id.toString() else null)
        map.put("service_name", if(questionServiceModel != null) questionServiceModel.title else null)
        map.put("user_id", if(questionServiceModel != null) questionServiceModel.ownerId.toString() else null)
        map.put("user_name", if(questionServiceModel != null) questionServiceModel.ownerName else null)
        val answerModel: AnswerModel? = (third as AnswerModel?)
        map.put("answer_id", if(answerModel != null) answerModel.id.toString() else null)
      }
      16 -> {
        map.put("lotto_number", first as ArrayList<*>?)
        map.put("lotto_period", second as String?)
        // Here the id goes through toString on a nullable Int, so a null id is written as the text
        // "null", not as a null value.
        map.put("user_id", (third as Int?).toString())
      }
      17 -> {
        // The PointModel cast is non-null, so this kind requires first to be set. The
        // ServicesModel may be null and then gives a null point.
        map.put("balance", (first as PointModel).balance)
        val servicesModel: ServicesModel? = (second as ServicesModel?)
        map.put("point", if(servicesModel != null) servicesModel.pointPrice else null)
        map.put("type", "service")
        map.put("reference", third as String?)
      }
      else -> {
        // This branch is reached by kind 18 and by any unlisted kind that reaches this method. A
        // null id is written as "0" and a null title as empty text. The ShareAction is required,
        // and its enum name becomes the type.
        val id: Int = (first as Int?) ?: 0
        map.put("live_id", id.toString())
        val title: String = (second as String?) ?: ""
        map.put("title", title)
        map.put("type", (third as ShareAction).name)
      }
    }
  }


  /**
   * Entry point for callers. For map kinds, the input must be a mutable map with String keys,
   * because the typed invoke writes into it directly.
   */
  override fun invoke(input: Any?): Any? {
    return when(this.kind) {
      12 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      13 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      14 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      15 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      16 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      17 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      // Kind 18 has no branch of its own in the typed invoke, so it fills the live_id, title and
      // type keys.
      18 -> {
        invoke(input as MutableMap<String, Any?>)
        Unit
      }
      19 -> {
        val model: UserPrivateModel? = input as UserPrivateModel?
        val zodiac = model?.zodiac
        val scheme: Scheme = this.first as Scheme
        // If the user already has a zodiac, the detail screen opens directly. Otherwise the zodiac
        // picker is shown, and its callback gets the same id string and horoscope type so it can
        // continue the same request.
        if(zodiac != null) {
          val context: Context? = scheme.context
          val intent = Intent(context, ZodiacHoroscopeDetailActivity::class.java)
          // The horoscope id arrives as a string. "42" adds the extra 42, while a non-numeric
          // value such as "abc" leaves the extra unset.
          val id: Int? = (this.second as String).toIntOrNull()
          if(id != null) intent.putExtra("horoscope_id", id.toInt())
          intent.putExtra("horoscope_type", (this.third as HoroscopeType).value)
          intent.putExtra("zodiac_type", ConvertHelper.convertZodiacIntToZodiacType(zodiac))
          intent.putExtra("HOROSCOPE_ZODIAC_TYPE", HoroZodiacType.ZODIAC)
          intent.addFlags(268435456)
          scheme.context?.startActivity(intent)
        } else {
          // This branch requires the scheme's context to be non-null and throws otherwise, while
          // the branch above only skips startActivity when the context is missing.
          val selectZodiacDialogBuilder: SelectZodiacDialogBuilder = SelectZodiacDialogBuilder(scheme.context!!).showOnlyConfirmButton()
          val selectedCallback = HoroscopeSelectedCallback(scheme, this.second as String?, this.third as HoroscopeType)
          selectZodiacDialogBuilder.showSelectZodiacDialog(selectedCallback)
        }
        Unit
      }
      20 -> {
        // The loading dialog is closed before the list is submitted. The follow-up dialog appears
        // for every status except USED.
        val items = input as List<Nothing>
        val fragment: ItemInventoryFragment = this.first as ItemInventoryFragment
        fragment.dismissLottieLoadingDialog()
        fragment.adapter.submitList(items)
        if((this.second as InventoryDetailBottomSheetModel).status != ItemInventoryStatus.USED) {
          fragment.showSimpleDialog(ContextDefinitionLambda(this.third as Context, 1) as SimpleDialogModel.() -> Unit)
        }
        Unit
      }
      21 -> {
        val dialogFragment: DialogFragment = input as DialogFragment
        dialogFragment.dismiss()
        val token: ObTokenModel? = this.first as ObTokenModel?
        val loginActivity: LoginActivity = this.second as LoginActivity
        // The token and user are stored only when a token came back, but reactivation is requested
        // with the user data in every case.
        if(token != null) loginActivity.storeTokenAndUserModel(this.third as UserMeData, token)
        loginActivity.viewModel.reactivateAccountIfNeeded(this.third as UserMeData)
        Unit
      }
      22 -> {
        val dialogDetailModel: DialogDetailModel = input as DialogDetailModel
        dialogDetailModel.imageResource = R.drawable.ic_avatar_sad
        dialogDetailModel.imageHeight = 450
        dialogDetailModel.contentString = this.first as String
        dialogDetailModel.errorCode = (this.second as ResponseErrorModel).errorCode.toString()
        val fragment: MyProfileDetailFragment = this.third as MyProfileDetailFragment
        dialogDetailModel.positiveText = fragment.getString(R.string.ok)
        dialogDetailModel.positiveButtonColor = R.color.ocean
        // With cancelable and the close button both off, the positive button is the only way out
        // of this dialog, and it hands control to the fragment's callback.
        dialogDetailModel.positiveCallback = BannedUserDialogCallback(fragment)
        dialogDetailModel.cancelable = false
        dialogDetailModel.showCloseButton = false
        Unit
      }
      23 -> {
        // Retries the upload after an error.
        val userContext: UserContext = this.first as UserContext
        val files: List<*> = this.second as List<*>
        val listener: UploadProgressListener = this.third as UploadProgressListener
        // Defer creates the upload task's observable only on subscription, so each subscriber
        // starts its own upload. Converting with DROP discards emissions the downstream has not
        // requested. This kind returns the Flowable rather than Unit.
        Observable.defer(ProfileImageUploadTask(userContext, files as List<File>, listener, 1) as Callable<ObservableSource<Any?>>).toFlowable(BackpressureStrategy.DROP)
      }
      else -> Unit
    }
  }
}
