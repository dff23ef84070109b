// Stand-in for io.realm.RealmList: the real Realm is Android-native (JNI core) and cannot run on the JVM.
// A model's list field: a plain list that RealmStore keeps with the object, and that Gson fills from a JSON array.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
