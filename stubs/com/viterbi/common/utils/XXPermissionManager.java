// Stand-in for the maker's base library com.viterbi.common (not served by any registry): called members only.
package com.viterbi.common.utils;

import androidx.fragment.app.Fragment;

/**
 * The same permission request as PermissionManager; the flag is taken as the callers pass it.
 */
public class XXPermissionManager {

    public interface PermissionListener extends PermissionManager.PermissionListener {
    }

    public static void requestPermissions(Fragment fragment, boolean isShowDialog, PermissionListener listener, String... permissions) {
        PermissionManager.requestPermissions(fragment, listener, permissions);
    }
}
