// Stand-in for io.realm.internal.RealmObjectProxy: the real Realm is Android-native and cannot run on the JVM.
// The in-memory store keeps plain model objects, so no class implements this; the models only test for it.
package io.realm.internal;

/**
 * Lacks Realm's realmGet$proxyState method.
 */
public interface RealmObjectProxy {
  void realm$injectObjectContext();
}
