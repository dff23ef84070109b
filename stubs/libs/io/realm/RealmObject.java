// Stand-in for io.realm.RealmObject: the real Realm is Android-native (JNI core) and cannot run on the JVM.
// A stored (managed) object knows its store; objects the app creates itself are unmanaged until copied in.
package io.realm;

public abstract class RealmObject {

  /** The store holding this object, or null while it is unmanaged; transient, so Gson leaves it out. */
  transient RealmStore store;

  /** Removes this managed object from its store; only inside a write transaction. */
  public final void deleteFromRealm() {
    RealmStore current = store;
    if (current == null) {
      throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
    }
    current.remove(this);
  }
}
