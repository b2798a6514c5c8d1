/*
 * Reports upload progress as a percentage, with part index and part count.
 */
package com.melnevex.garvato.flow.upload

interface UploadProgressCallback {

    fun onUpdateProgress(percent: Int, partIndex: Int, partCount: Int)
}
