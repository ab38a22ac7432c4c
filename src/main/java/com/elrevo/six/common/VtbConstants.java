/*
 * Shared constants; the export callback builds its toast text by appending the given path to a
 * fixed prefix.
 */
package com.elrevo.six.common;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.api.MediaExportCallBack;

public class VtbConstants {
    /** Tells the user where the video editor saved an export. */
    public static final MediaExportCallBack callBack = path -> ToastUtils.showLong("视频已导出至：" + path);
}
