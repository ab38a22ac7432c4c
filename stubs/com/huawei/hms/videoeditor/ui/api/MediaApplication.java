// Stand-in for the video editor SDK com.huawei.hms.videoeditor.ui.api (not served by any registry),
// which is not rebuilt: it opens no editor, and keeps the export callback it is given.
package com.huawei.hms.videoeditor.ui.api;

import android.content.Context;

public class MediaApplication {
    private static final MediaApplication instance = new MediaApplication();
    private MediaExportCallBack exportCallBack;

    public static MediaApplication getInstance() {
        return instance;
    }

    public void launchEditorActivity(Context context, Object options) {
    }

    public void setOnMediaExportCallBack(MediaExportCallBack callBack) {
        exportCallBack = callBack;
    }

    public MediaExportCallBack getOnMediaExportCallBack() {
        return exportCallBack;
    }
}
