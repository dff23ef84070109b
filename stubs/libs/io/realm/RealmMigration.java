// Stand-in for io.realm.RealmMigration: the real Realm is Android-native and cannot run on the JVM.
package io.realm;

public interface RealmMigration {
  /** Called when a store is opened with a higher schema version than it was last opened with. */
  void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
