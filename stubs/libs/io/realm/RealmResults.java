// Stand-in for io.realm.RealmResults: the real Realm is Android-native (JNI core) and cannot run on the JVM.
// A live list over a query: size and elements always reflect what is stored now.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

  private final RealmQuery<E> query;
  private final String sortField;

  RealmResults(RealmQuery<E> query, String sortField) {
    this.query = query;
    this.sortField = sortField;
  }

  @Override
  public E get(int location) {
    return query.rows(sortField).get(location);
  }

  @Override
  public int size() {
    return query.rows(sortField).size();
  }

  /** Iterates over the results as they are when iteration starts, so deleting them one by one skips none. */
  @Override
  public Iterator<E> iterator() {
    return Collections.unmodifiableList(query.rows(sortField)).iterator();
  }

  /** The same results in ascending order of the field. */
  public RealmResults<E> sort(String fieldName) {
    return new RealmResults<>(query, fieldName);
  }
}
