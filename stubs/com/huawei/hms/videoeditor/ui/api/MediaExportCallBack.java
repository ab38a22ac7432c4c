// Stand-in for the video editor SDK com.huawei.hms.videoeditor.ui.api (not served by any registry).
package com.huawei.hms.videoeditor.ui.api;

/** Told where the editor wrote an exported video. */
public interface MediaExportCallBack {
    void onMediaExportSuccess(String path);
}
