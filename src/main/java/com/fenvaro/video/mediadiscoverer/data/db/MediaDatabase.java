/*
 * Gives Java callers an entry point to AppDatabase. Each getInstance call builds a new wrapper
 * around AppDatabase's cached instance, and videoDao forwards to it.
 */
package com.fenvaro.video.mediadiscoverer.data.db;

import android.content.Context;

import db.AppDatabase;
import db.VideoDao;

/**
 * The other version's name for the program's database (db.AppDatabase).
 */
public class MediaDatabase {
    private final AppDatabase database;

    private MediaDatabase(AppDatabase database) {
        this.database = database;
    }

    public static MediaDatabase getInstance(Context context) {
        return new MediaDatabase(AppDatabase.getInstance(context));
    }

    public VideoDao videoDao() {
        return database.videoDao();
    }
}
