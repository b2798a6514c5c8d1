package unnamed

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity
import com.melnevex.garvato.helper.FileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A picked id-card image (MultiActionLambda2 kind 3): copied into the cache as a file whose path
 * the save's upload chain takes for the state (0 card, 1 card back, 2 name change, 3 surname
 * change), and shown in that state's image view.
 */
class ImageUploadLambda(
    private val activity: RevenueSaveIdCardActivity,
    private val uri: Uri,
    private val state: Int,
    private val imageView: ImageView,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = withContext(Dispatchers.IO) {
            FileHelper.getCacheFile(FileHelper.getImageNameByTime("jpg")).also { dst ->
                activity.contentResolver.openInputStream(uri)?.use { input -> dst.outputStream().use { input.copyTo(it) } }
            }
        }
        when (state) {
            0 -> activity.idCardFilePath = file.path
            1 -> activity.idCardBackFilePath = file.path
            2 -> activity.nameChangeFilePath = file.path
            else -> activity.surnameChangeFilePath = file.path
        }
        Glide.with(imageView).load(file).into(imageView)
    }
}
