/*
 * Holds a fixed root file, and subclasses decide which File getFile returns.
 */
package unnamed

import java.io.File

public abstract class RootFileHolder(root: File) {
    public val root: File = root

    public abstract fun getFile(): File
}
