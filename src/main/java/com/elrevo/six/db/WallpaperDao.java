/*
 * Room access for WallpaperInfo rows: it inserts a whole list, replacing rows whose id already
 * exists, and reads every row back with no ORDER BY.
 */
package com.elrevo.six.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elrevo.six.bean.WallpaperInfo;

import java.util.List;

@Dao
public interface WallpaperDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WallpaperInfo> list);

    @Query("SELECT * FROM WallpaperInfo")
    List<WallpaperInfo> getWallpaperInfos();
}
