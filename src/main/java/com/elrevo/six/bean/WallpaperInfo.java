/*
 * Room stores each entry as one row keyed by id; name and url are kept as given.
 */
package com.elrevo.six.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One entry of the wallpaper JSON list.
 */
@Entity
public class WallpaperInfo {
    @PrimaryKey
    public int id;
    public String name;
    public String url;
}
