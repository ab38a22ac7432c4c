// Stand-in for the maker's base library com.viterbi.common (not served by any registry): called members only.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtil {

    /** The app's own folder of that name; the caller creates it. */
    public static String getBaseFilePath(Context context, String name) {
        return new File(context.getFilesDir(), name).getPath();
    }
}
