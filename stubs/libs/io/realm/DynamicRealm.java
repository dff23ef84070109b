// Stand-in for io.realm.DynamicRealm: the real Realm is Android-native and cannot run on the JVM.
// Handed to a RealmMigration; the in-memory store has no schema of its own, so it offers nothing further.
package io.realm;

public final class DynamicRealm {
  DynamicRealm() {
  }
}
