/*
 * Pairs a File with an int view type; file is public and can be reassigned, while viewType is
 * fixed at construction.
 */
package com.elrevo.six.entitys;

import java.io.File;

/**
 * A local media file and the view type (picture, video or audio) it is shown as.
 */
public class FileEntity {
    public File file;
    private final int viewType;

    public FileEntity(File file, int viewType) {
        this.file = file;
        this.viewType = viewType;
    }

    public File getFile() {
        return file;
    }

    public int getViewType() {
        return viewType;
    }
}
