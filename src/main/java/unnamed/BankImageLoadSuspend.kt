package unnamed

import android.net.Uri
import com.bumptech.glide.Glide
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity

// Copies the picked image to a temporary file, remembers its path and shows the image
suspend fun BankImageLoadSuspend(activity: RevenueSaveBookBankActivity, uri: Uri) {
    // If the copy yields null, nothing is loaded and imagePath keeps its previous value.
    val file = FileCompat
        .fromUri(activity.getApplicationContext(), uri)
        .toFile()
        ?: return
    activity.imagePath = file.path
    // Glide loads the original uri, not the copied file.
    Glide.with(activity).load(uri).centerCrop().into(activity.binding.imgBookBank)
}
