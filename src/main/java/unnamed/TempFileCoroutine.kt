/*
 * Creates the directory with mkdir if it is missing, one level only, then returns a File for
 * fileName inside it without creating that file.
 */
package unnamed

import java.io.File

suspend fun TempFileCoroutine(file: File, fileName: String): File
{
    if (!file.exists()) {
        file.mkdir()
    }
    return File(file, fileName)
}
