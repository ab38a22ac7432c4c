// Stand-in for the DLNA control library com.android.cast.dlna (not served by any registry).
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {

    interface CastEventListener {
        void onSuccess(String currentUrl);

        void onFailed(String msg);
    }
}
