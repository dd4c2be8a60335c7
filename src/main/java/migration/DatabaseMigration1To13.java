package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets Room open a version 1 database directly as version 13 without altering any table.
 */
public final class DatabaseMigration1To13 extends Migration {
    public DatabaseMigration1To13() {
        super(1, 13);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Nothing to change in the schema for this step.
    }
}
