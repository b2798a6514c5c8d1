/*
 * Runs one of several two-argument callbacks chosen by kind. Kind 11 stores two integers on the
 * main activity. Kind 12 builds and initializes an analytics adapter from a Koin scope and the
 * target string. Kinds 13 and 14 record a selected file. Kind 15 refreshes an inventory fragment.
 * Any other kind returns a context.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.melnevex.garvato.analytic.adapter.AppsFlyerAnalyticAdapter
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.activity.EditImagesCaptionActivity
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetModel
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Several two-argument callbacks merged into one class; [kind] selects the behaviour
 * and [target] is the object each callback works on.
 */
class SwitchLambda<P1, P2, R>(
  val target: Any,
  val kind: Int
) : Lambda<R>(2), Function2<P1, P2, R> {

  /**
   * Ignores both arguments and returns the context held by the target, so the target must be a
   * ContextDefinitionLambda.
   */
  fun provideContext(scope: Scope, parameters: DefinitionParameters): Context {
    return (target as ContextDefinitionLambda).context
  }

  fun onFileSelected(uri: Uri, filePath: String) {
    when (kind) {
      // Only kind 13 writes to the create-post activity. Every other kind, including 14, casts the
      // target to the caption-editing activity.
      13 -> {
        val activity = target as CreatePostV2Activity
        activity.pendingMediaPath = filePath
        activity.captureImageUri = uri
      }
      else -> {
        val activity = target as EditImagesCaptionActivity
        activity.photoPath = filePath
        activity.cameraImageUri = uri
      }
    }
  }

  override fun invoke(p1: P1, p2: P2): R {
    return when(kind) {
      11 -> {
        val activity = target as MainActivity
        activity.callbackFirstValue = (p1 as Number).toInt()
        activity.callbackSecondValue = (p2 as Number).toInt()
        Unit
      }
      12 -> {
        val scope = p1 as Scope
        val adapter = AppsFlyerAnalyticAdapter(scope.androidContext(), target as String)
        adapter.initialize()
        adapter
      }
      // The arguments arrive swapped here, with the path string first and the URI second.
      13 -> onFileSelected(p2 as Uri, p1 as String)
      14 -> onFileSelected(p2 as Uri, p1 as String)
      15 -> {
        val list = p1 as List<Nothing>
        val model = p2 as InventoryDetailBottomSheetModel?
        val fragment = target as ItemInventoryFragment
        fragment.dismissLottieLoadingDialog()
        fragment.adapter.submitList(list)
        // A null model only refreshes the list, and no detail view opens.
        if (model != null) {
          fragment.showInventoryDetail(model)
        }
        Unit
      }
      else -> provideContext(p1 as Scope, p2 as DefinitionParameters)
    } as R
  }
}
