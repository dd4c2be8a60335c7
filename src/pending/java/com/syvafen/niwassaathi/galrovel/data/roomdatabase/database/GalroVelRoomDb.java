package com.syvafen.niwassaathi.galrovel.data.roomdatabase.database;

import android.content.Context;

import androidx.room.e0_2;
import androidx.room.f0_2;

import app.dao.MasterDataDao;

import migration.DatabaseMigration1To13;

import n1.b_2;

/**
 * Holds one database for the process. It is built on the first getDatabase call and stored in the
 * static field.
 */
public abstract class GalroVelRoomDb extends f0_2 {
    private static GalroVelRoomDb instance;

    public static final DbProvider DbProvider = new DbProvider();

    private static final b_2 openHelperFactory = new DatabaseMigration1To13();

    public abstract MasterDataDao getDao();

    public static final GalroVelRoomDb getInstance() {
        return instance;
    }

    public static final b_2 getOpenHelperFactory() {
        return openHelperFactory;
    }

    public static final void setInstance(GalroVelRoomDb instance) {
        GalroVelRoomDb.instance = instance;
    }

    public static final class DbProvider {
        private DbProvider() {
        }

        /**
         * Synchronized on the provider, so concurrent first calls build one database. Later calls
         * return the stored one and ignore their context.
         */
        public final synchronized GalroVelRoomDb getDatabase(Context context) {
            if (getInstance() == null) {
                // The database file is named "QuickPDK.db". openHelperFactory is passed to the
                // builder.
                setInstance((GalroVelRoomDb) e0_2.a(
                        context,
                        GalroVelRoomDb.class, "QuickPDK.db"
                )
                        .d()
                        .a(getOpenHelperFactory())
                        .b()
                        .c());
            }
            return getInstance();
        }
    }
}
