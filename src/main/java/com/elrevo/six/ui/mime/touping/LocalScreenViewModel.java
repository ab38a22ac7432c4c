/*
 * Builds the file lists for the local casting screen. Each of the three public init methods picks
 * a media type. initData walks shared storage and keeps files whose lower-cased extension is in
 * that type's list. It wraps each file in a FileEntity tagged with the type and publishes the
 * whole list through localFiles. The scan runs on the calling thread and uses LiveData.setValue,
 * so it must be called on the main thread.
 */
package com.elrevo.six.ui.mime.touping;

import android.app.Application;
import android.os.Environment;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.elrevo.six.entitys.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the pictures, videos or audio files in shared storage, by file extension.
 */
public class LocalScreenViewModel extends AndroidViewModel {
    /**
     * The type value passed to initData is itself the index here. Row 0 serves pictures, 1 videos
     * and 2 audio, so the TYPE_ constants must pick the rows in this order.
     */
    private static final List<List<String>> EXTENSIONS = Arrays.asList(
            Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp"),
            Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm"),
            Arrays.asList("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr"));

    public MutableLiveData<Integer> localType = new MutableLiveData<>();
    public MutableLiveData<List<FileEntity>> localFiles = new MutableLiveData<>();

    public LocalScreenViewModel(Application application) {
        super(application);
    }

    public void initPictureData() {
        initData(LocalScreenActivity.TYPE_PICTURE);
    }

    public void initVideoData() {
        initData(LocalScreenActivity.TYPE_VIDEO);
    }

    public void initAudioData() {
        initData(LocalScreenActivity.TYPE_AUDIO);
    }

    private void initData(int type) {
        List<FileEntity> files = new ArrayList<>();
        // Lower-casing with Locale.ROOT lets "MP3" match like "mp3" without locale-specific case
        // rules. The final true makes the walk include subfolders, so Music/song.mp3 is found
        // while photo.jpg stays out of the audio list.
        for (File file : FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                f -> f.isFile() && EXTENSIONS.get(type).contains(FileUtils.getFileExtension(f).toLowerCase(Locale.ROOT)), true)) {
            files.add(new FileEntity(file, type));
        }
        // A new list replaces the old one on every scan, so observers also get an empty list when
        // nothing matched.
        localFiles.setValue(files);
    }
}
