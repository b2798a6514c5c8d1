/*
 * Uploads a batch of post media one file at a time and keeps the view model informed. Each string
 * is parsed to a Uri and wrapped as a FileCompat, and the item is marked UPLOADING. Each file is
 * then uploaded in order after a 500 ms pause, and each successful upload fills in the matching
 * media entries. At the end the item is set to FINISH only when every entry has a URL, and the
 * create-post button state is checked again.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.delay

suspend fun UploadPostMediaCoroutine(`$this_uploadPostMedia`: MutableList<String>, `$mediaData`: CreatePostImageUiData, `$viewModel`: CreatePostViewModel, `$fromPosition`: Int, `$context`: Context) {
   // Convert string to Uri
   val uriList = `$this_uploadPostMedia`.map { Uri.parse(it) }

   `$mediaData`.uploadStatus = CreatePostMediaUploadStatus.UPLOADING
   `$viewModel`.updateItem(`$mediaData`)

   // Convert to FileCompat
   val fileCompatList = mutableListOf<FileCompat>()
   uriList.forEach {
      fileCompatList.add(FileCompat.fromUri(`$context`, it))
   }

   // upload single file
   fileCompatList.forEachIndexed { index, file ->
      `$mediaData`.apply {
         // The index is offset by fromPosition, so with fromPosition 2 the second file (index 1)
         // reports 3.
         uploadIndex = `$fromPosition` + index
         uploadProgress = 0
      }
      `$viewModel`.updateItem(`$mediaData`)
      //slow down 500ms
      delay(500)
      val result = `$viewModel`.uploadFileUseCase.execute(file) { progress, max ->
         `$mediaData`.apply {
            // Progress is only stored on the item; updateItem is not called from this callback.
            uploadProgress = progress
            uploadMax = max
         }
      }
      if (result is ResultSuccess<*>) {
         val fileModel = result.item as FileModel?
         if (fileModel != null) {
            // Every entry whose uri string equals this file's uri gets the uploaded ids and URLs.
            val filterList = `$mediaData`.mediaList.filter { it.uri == file.uri.toString() }
            filterList.forEach { metaInfo ->
               metaInfo.apply {
                  uploadId = fileModel.id
                  mediaUrl = fileModel.fileUrl
                  thumbnailMediaUrl = fileModel.thumbnailUrl
                  uploadStatus = CreatePostMediaUploadStatus.FINISH
               }
            }
            `$viewModel`.updateItem(`$mediaData`)
         }
      }
   }
   // A failed result or a null model leaves its entries without a mediaUrl, which gives
   // NOT_COMPLETE here.
   val imageHasErrorItem = `$mediaData`.mediaList.any { meta -> meta.mediaUrl == null }
   `$mediaData`.uploadStatus = when (imageHasErrorItem) {
      true -> CreatePostMediaUploadStatus.NOT_COMPLETE
      else -> CreatePostMediaUploadStatus.FINISH
   }
   `$mediaData`.uploadProgress = 0
   `$viewModel`.updateItem(`$mediaData`)
   `$viewModel`.checkEnableCreatePost()
}
