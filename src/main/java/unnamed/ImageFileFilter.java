package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * CheckImageExtension's filter: a file counts as an image when its name ends with one of the
 * picture extensions, in any letter case.
 */
public final class ImageFileFilter implements FileFilter {
    private static final String[] EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : EXTENSIONS) {
            if (name.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
