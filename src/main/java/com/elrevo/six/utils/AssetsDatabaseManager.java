/*
 * Keeps one shared manager built from the application context. getDatabase returns a cached open
 * handle if there is one. Otherwise it copies the asset of the same name into the app's database
 * path when no file exists there, opens the file read-only and caches it by name. initManager must
 * run before getManager, which returns null until then. An existing file is reused as it is, so a
 * changed asset is never copied over it.
 */
package com.elrevo.six.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens databases shipped in the assets: each is copied to the app's database folder once and
 * kept open for later calls.
 */
public class AssetsDatabaseManager {
    private static AssetsDatabaseManager mInstance;
    private final Context context;
    private final Map<String, SQLiteDatabase> databases = new HashMap<>();

    private AssetsDatabaseManager(Context context) {
        this.context = context;
    }

    /** One manager per application. */
    public static void initManager(Context context) {
        // Rebuilds only when the application context differs from the stored one. Because the
        // application context is always stored, passing an activity never makes the manager hold
        // that activity.
        if (mInstance == null || mInstance.context != context.getApplicationContext()) {
            mInstance = new AssetsDatabaseManager(context.getApplicationContext());
        }
    }

    public static AssetsDatabaseManager getManager() {
        return mInstance;
    }

    public SQLiteDatabase getDatabase(String dbName) {
        SQLiteDatabase db = databases.get(dbName);
        // A handle closed elsewhere is not returned; it is reopened below and replaces the cache
        // entry.
        if (db != null && db.isOpen()) {
            return db;
        }
        File file = context.getDatabasePath(dbName);
        if (!file.exists()) {
            try {
                if (!FileIOUtils.writeFileFromIS(file, context.getAssets().open(dbName))) {
                    throw new IOException("cannot write " + file);
                }
            } catch (IOException e) {
                // Deleting the partial copy makes the next call try the copy again instead of
                // opening an incomplete file.
                file.delete();
                throw new IllegalStateException("cannot copy " + dbName + " from the assets", e);
            }
        }
        // Opened read-only, so writes through this handle fail.
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        databases.put(dbName, db);
        return db;
    }
}
