/*
 * Realm migration hook that leaves stored data untouched and treats every instance as equal.
 */
package bramerex.ru.fitnesskit.db

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * Schema steps between stored database versions, used by DB when Settings.DATABASE_MIGRATIONS_NEEDED
 * is on. No model has changed up to DB.REALM_SCHEMA_VERSION, so no step moves any data yet.
 */
class DBMigration : RealmMigration {

    /**
     * Realm calls this when the file's schema version is below the configured one.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    }

    /**
     * DB builds a new configuration with a new DBMigration for every Realm it opens; Realm accepts a
     * second configuration of an open file only when it equals the first, so all instances are equal.
     */
    override fun equals(other: Any?) = other is DBMigration

    /**
     * One value for all instances, consistent with equals.
     */
    override fun hashCode() = DBMigration::class.java.hashCode()
}
