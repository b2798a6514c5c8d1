// Copies of Firebase Messaging internals (EnhancedIntentService) kept out of the build: ListenerDispatcher.onComplete mode 0, which no app code builds.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jaredrummler.android.device.DeviceName
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.EasterEggPaymentBinding
import com.melnevex.garvato.databinding.SearchTabMenuLayoutBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.leftdrawer.setting.GeoIpSubscriber
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.location.ChooseLocationActivity
import com.melnevex.garvato.flow.location.LocationModel
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.flow.login.model.auth.FacebookModel
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.flow.quiz.activity.QuizListActivity
import com.melnevex.garvato.flow.search.data.model.response.SearchMenuResultData
import com.melnevex.garvato.flow.search.view.SearchResultFragment
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.DeleteServiceSubscriber
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.model.UserBankAccountModel
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.flow.userprofile.model.UserIdCardModel
import com.melnevex.garvato.flow.village.model.VillageTabMenu
import com.melnevex.garvato.flow.village.view.VillageTabLayout
import com.melnevex.garvato.helper.DelayedFollowCheck
import com.melnevex.garvato.helper.DeviceInfo
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.FollowCheckSubscriber
import com.melnevex.garvato.helper.LiveSuggestViewerHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.services.provider.ActivitiesProvider
import com.melnevex.garvato.services.provider.CategoriesProvider
import com.melnevex.garvato.services.provider.LiveProvider
import com.melnevex.garvato.services.provider.RequestPaymentsProvider
import com.melnevex.garvato.services.provider.UserProvider
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.DeviceUuidFactory
import com.melnevex.garvato.utils.SharedPrefUtils
import com.whiteelephant.monthpicker.MonthPickerDialog
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject


// moved from ListenerDispatcher.kt
			0 -> {
				(caller as EnhancedIntentService).a(sender as Intent)
			}


// moved from ListenerDispatcher.kt
	override fun apply(input: Any?): Any? {
		// Each mode reads its own data from caller and sender, fixed when the dispatcher was
		// built; input is always the SupportSQLiteDatabase to run against, and a wrong type in any
		// slot throws ClassCastException.
		when (mode) {
			0 -> {
				// In mode 0, caller carries the SQL text itself, despite the variable's name.
				val supportFactory =
					caller as String
				@Suppress("UNCHECKED_CAST")
				val bindArgs = sender as Array<Any?>
				val sqLiteDatabase = input as SupportSQLiteDatabase
				// execSQL produces no rows, so this mode has nothing to return and apply yields
				// null.
				sqLiteDatabase.execSQL(supportFactory, bindArgs)
				return null
			}

			else -> {
				// Any other mode takes a BoundSqlQuery from caller, supplying both the SQL text
				// and its bind arguments.
				val query = caller as BoundSqlQuery
				// The function in sender receives the compiled, bound statement, and whatever it
				// returns becomes apply's result.
				@Suppress("UNCHECKED_CAST")
				val function = sender as Function<Any?, Any?>
				// compileStatement gives a statement with one slot per placeholder in query.sql;
				// the loop below fills those slots before function sees it.
				val program: SupportSQLiteProgram =
					(input as SupportSQLiteDatabase).compileStatement(query.sql)

				// The index runs from 0 to bindArgs.size - 1; an empty bindArgs skips the loop and
				// hands function the statement with nothing bound.
				var index = 0
				while (index < query.bindArgs.size) {
					// SQLite bind positions start at 1
					val position = index + 1
					// The binder is chosen by each argument's runtime type; for example, bindArgs
					// [5L, null, "a"] gives bindLong(1, 5), bindNull(2), bindString(3, "a").
					when (val arg = query.bindArgs[index]) {
						// A value matching none of these five branches, such as an Int, binds
						// nothing at its position.
						null -> program.bindNull(position)
						is Long -> program.bindLong(position, arg)
						is Double -> program.bindDouble(position, arg)
						is String -> program.bindString(position, arg)
						is ByteArray -> program.bindBlob(position, arg)
					}
					// Because position is always index + 1, this steps the loop forward by exactly
					// one argument.
					index = position
				}
				// The statement is passed on fully bound, so function can execute it directly.
				return function.apply(program)
			}
		}

	}
