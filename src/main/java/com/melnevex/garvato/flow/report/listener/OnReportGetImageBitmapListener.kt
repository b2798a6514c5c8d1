/*
 * Callback through which the report flow asks for a bitmap, which may be null.
 */
package com.melnevex.garvato.flow.report.listener

import android.graphics.Bitmap

interface OnReportGetImageBitmapListener {
    fun onReportGetImageBitmapListener(): Bitmap?
}
