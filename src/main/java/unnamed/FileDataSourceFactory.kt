/*
 * ExoPlayer factory that returns the one FileDataSource it was given on every createDataSource
 * call and never builds a new instance.
 */
package unnamed

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource

class FileDataSourceFactory(
    private val fileDataSource: FileDataSource
) : DataSource.Factory {
    override fun createDataSource(): DataSource = fileDataSource
}
