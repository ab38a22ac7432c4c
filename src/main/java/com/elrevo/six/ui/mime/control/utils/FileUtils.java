/*
 * Recursively copies an asset folder tree into a directory on disk, creating directories as it
 * goes and failing with IOException at the first file it cannot write.
 */
package com.elrevo.six.ui.mime.control.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /** Copies the assets folder assetsDir, with all that is under it, into destDir. */
    public static void doCopy(Context context, String assetsDir, String destDir) throws IOException {
        String[] names = context.getAssets().list(assetsDir);
        new File(destDir).mkdirs();
        for (String name : names) {
            String asset = assetsDir + "/" + name;
            String[] children = context.getAssets().list(asset);
            // An entry that lists children is treated as a folder and copied into a same-named
            // subdirectory; any other entry is opened and written as a file.
            if (children != null && children.length > 0) {
                doCopy(context, asset, destDir + "/" + name);
                continue;
            }
            // writeFileFromIS reports failure by returning false, so that result is turned into an
            // IOException that names the file and the target directory.
            if (!FileIOUtils.writeFileFromIS(new File(destDir, name), context.getAssets().open(asset))) {
                throw new IOException("cannot write " + name + " to " + destDir);
            }
        }
    }
}
