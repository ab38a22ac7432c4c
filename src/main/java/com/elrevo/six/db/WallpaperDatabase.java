/*
 * Builds the Room database file wallpaper.db lazily, on first request, and returns that same
 * instance on every later call.
 */
package com.elrevo.six.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elrevo.six.bean.WallpaperInfo;

/**
 * The wallpaper list, stored once downloaded. Main-thread queries are allowed because the
 * download's observer inserts on the main thread.
 */
@Database(entities = {WallpaperInfo.class}, version = 1, exportSchema = false)
public abstract class WallpaperDatabase extends RoomDatabase {
    private static WallpaperDatabase instance;

    public abstract WallpaperDao getWallpaperDao();

    // Synchronized, so two first calls on different threads cannot each build an instance; the
    // later one returns the first one's.
    public static synchronized WallpaperDatabase getWallpaperDatabase(Context context) {
        if (instance == null) {
            // The application context is taken, so the cached instance never holds on to an
            // activity passed in as context.
            instance = Room.databaseBuilder(context.getApplicationContext(), WallpaperDatabase.class, "wallpaper.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
