// Stand-in for io.realm.RealmQuery: the real Realm is Android-native (JNI core) and cannot run on the JVM.
// Conditions on the model's fields (by their Java names), evaluated against the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

  private final RealmStore store;
  private final Class<E> clazz;
  private final List<Field> fields = new ArrayList<>();
  private final List<Object> values = new ArrayList<>();

  RealmQuery(RealmStore store, Class<E> clazz) {
    this.store = store;
    this.clazz = clazz;
  }

  public RealmQuery<E> equalTo(String fieldName, String value) {
    return condition(fieldName, value);
  }

  public RealmQuery<E> equalTo(String fieldName, Integer value) {
    return condition(fieldName, value);
  }

  public RealmQuery<E> equalTo(String fieldName, Boolean value) {
    return condition(fieldName, value);
  }

  /** Live results: each read sees the store as it is then. */
  public RealmResults<E> findAll() {
    return new RealmResults<>(this, null);
  }

  /** The first matching object in insertion order, or null. */
  public E findFirst() {
    List<E> rows = rows(null);
    return rows.isEmpty() ? null : rows.get(0);
  }

  private RealmQuery<E> condition(String fieldName, Object value) {
    fields.add(RealmStore.field(clazz, fieldName));
    values.add(value);
    return this;
  }

  /** The matching stored objects, in insertion order or ascending by sortField (nulls first). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  List<E> rows(String sortField) {
    List<E> result = new ArrayList<>();
    for (RealmObject object : store.rows(clazz)) {
      if (matches(object)) {
        result.add(clazz.cast(object));
      }
    }
    if (sortField != null) {
      Field field = RealmStore.field(clazz, sortField);
      Comparator<Comparable> order = Comparator.nullsFirst(Comparator.naturalOrder());
      result.sort((a, b) -> order.compare((Comparable) RealmStore.get(field, a), (Comparable) RealmStore.get(field, b)));
    }
    return result;
  }

  private boolean matches(RealmObject object) {
    for (int i = 0; i < fields.size(); i++) {
      if (!same(RealmStore.get(fields.get(i), object), values.get(i))) {
        return false;
      }
    }
    return true;
  }

  private static boolean same(Object stored, Object wanted) {
    if (stored instanceof Number && wanted instanceof Number) {
      Number a = (Number) stored;
      Number b = (Number) wanted;
      boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
      return whole ? a.longValue() == b.longValue() : a.doubleValue() == b.doubleValue();
    }
    return Objects.equals(stored, wanted);
  }
}
