// Stand-in for io.realm.RealmConfiguration: the real Realm is Android-native and cannot run on the JVM.
// Names the store (default.realm in the app's files directory) and its schema version and migration rules.
package io.realm;

import java.io.File;

public class RealmConfiguration {

  final String path;
  final long schemaVersion;
  final RealmMigration migration;
  final boolean deleteRealmIfMigrationNeeded;

  private RealmConfiguration(Builder builder) {
    path = builder.path;
    schemaVersion = builder.schemaVersion;
    migration = builder.migration;
    deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
  }

  public static class Builder {
    private final String path = new File(Realm.directory(), "default.realm").getPath();
    private long schemaVersion;
    private RealmMigration migration;
    private boolean deleteRealmIfMigrationNeeded;

    public Builder schemaVersion(long schemaVersion) {
      if (schemaVersion < 0) {
        throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
      }
      this.schemaVersion = schemaVersion;
      return this;
    }

    public Builder migration(RealmMigration migration) {
      this.migration = migration;
      return this;
    }

    public Builder deleteRealmIfMigrationNeeded() {
      deleteRealmIfMigrationNeeded = true;
      return this;
    }

    public RealmConfiguration build() {
      return new RealmConfiguration(this);
    }
  }
}
