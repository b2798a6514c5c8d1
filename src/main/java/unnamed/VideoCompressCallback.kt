package unnamed

import com.melnevex.garvato.compress.video.VideoController

/** The converter's callback, under the name compress.video.CompressCallback implements it by. */
typealias VideoCompressCallback = VideoController.CompressCallback
