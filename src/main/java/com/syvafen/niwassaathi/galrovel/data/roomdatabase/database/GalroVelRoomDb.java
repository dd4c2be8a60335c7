/*
 * Keeps one Room database per process, built on the first getDatabase call and returned unchanged
 * by later calls. The database exposes its DAO through getDao. getInstance reads the stored
 * database without building one, so it returns null until getDatabase or setInstance has stored
 * one.
 */
package com.syvafen.niwassaathi.galrovel.data.roomdatabase.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.dao.MasterDataDao;

import migration.DatabaseMigration1To13;

public abstract class GalroVelRoomDb extends RoomDatabase {
    private static GalroVelRoomDb instance;

    /**
     * Created once when the class loads and handed to addMigrations each time a database is built.
     */
    private static final Migration openHelperFactory = new DatabaseMigration1To13();

    public abstract MasterDataDao getDao();

    public static final GalroVelRoomDb getInstance() {
        return instance;
    }

    public static final Migration getOpenHelperFactory() {
        return openHelperFactory;
    }

    /**
     * Replaces the stored database, so later getDatabase calls return the value set here instead
     * of building one.
     */
    public static final void setInstance(GalroVelRoomDb instance) {
        GalroVelRoomDb.instance = instance;
    }

    /**
     * Synchronized on the class, so concurrent first calls build one database. Later calls
     * return the stored one and ignore their context.
     */
    public static final synchronized GalroVelRoomDb getDatabase(Context context) {
        if (getInstance() == null) {
            // Room runs the registered migration where it covers the upgrade path. For any other
            // version change, fallbackToDestructiveMigration drops and recreates the tables, so
            // stored rows are lost. allowMainThreadQueries lets DAO calls run on the UI thread.
            setInstance(Room.databaseBuilder(
                    context,
                    GalroVelRoomDb.class, "QuickPDK.db"
            )
                    .allowMainThreadQueries()
                    .addMigrations(getOpenHelperFactory())
                    .fallbackToDestructiveMigration()
                    .build());
        }
        // Read back through the getter so callers get the same object every time.
        return getInstance();
    }
}
