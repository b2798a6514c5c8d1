/*
 * Routes each UiState emitted to it into one of three HelpCenterActivity handlers chosen by type:
 * 0 for banners, 1 for user support, and any other value for the flash sale application URL. It
 * also implements FunctionAdapter, reporting the matching handler as a function reference, and
 * bases equality and hashing on that reference.
 */
package unnamed

import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lambda adapter for FlowCollector<UiState> in HelpCenterActivity.
 * Each instance delegates to a specific HelpCenterActivity state handler based on type.
 */
class HelpCenterStateAdapter(
    private val type: Int,
    private val activity: HelpCenterActivity
) : FlowCollector<UiState<*>>, FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: UiState<*>) {
        // The casts are unchecked, so a payload of the wrong type only fails where the handler
        // uses it.
        when(type) {
            0 -> activity.onBannersStateChange(value as UiState<List<BannerModel>>)
            1 -> activity.onUserSupportStateChange(value as UiState<UserSupportModel>)
            else -> activity.onFlashSaleApplicationUrlStateChange(value as UiState<String?>)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (type) {
            0 -> AdaptedFunctionReference(2, activity, HelpCenterActivity::class.java, "onBannersStateChange",
                "onBannersStateChange(Lcom/melnevex/garvato/base/UiState;)V", 4)
            1 -> AdaptedFunctionReference(2, activity, HelpCenterActivity::class.java, "onUserSupportStateChange",
                "onUserSupportStateChange(Lcom/melnevex/garvato/base/UiState;)V", 4)
            else -> AdaptedFunctionReference(2, activity, HelpCenterActivity::class.java,
                "onFlashSaleApplicationUrlStateChange",
                "onFlashSaleApplicationUrlStateChange(Lcom/melnevex/garvato/base/UiState;)V", 4)
        }
    }

    // Adapters are equal when they wrap the same handler reference
    override fun equals(other: Any?): Boolean {
        // Adapters for the same activity and the same handler compare equal, e.g. type 2 and type
        // 7 both map to the flash sale handler and so are equal.
        return other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
