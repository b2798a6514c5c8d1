/*
 * Resolves a picked gallery URI to a local file through FileCompat, keeps its path on the
 * activity, and previews the URI center-cropped with Glide.
 */
package unnamed

import android.net.Uri
import com.bumptech.glide.Glide
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankVnActivity

internal suspend fun RevenueSaveBookBankVnActivity.launchGallery(uri: Uri)
{
    // Returns without touching localImagePath or the preview when no file can be produced.
    val localFileFromUri = FileCompat.Companion.fromUri(applicationContext, uri).toFile() ?: return
    localImagePath = localFileFromUri.getPath()
    Glide.with(this).load(uri).centerCrop().into(binding.imgBookBank)
}
