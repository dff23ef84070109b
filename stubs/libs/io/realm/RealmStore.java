// Part of the Realm stand-in (io.realm): the real Realm is Android-native (JNI core) and cannot run on the JVM.
// The in-memory data of one configuration's file: a table of stored objects per model class. Objects are copied
// in field by field (by reflection), found by primary key, and the stored instances are the managed objects
// that queries return, so a change to one inside a transaction is a change to the stored data.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

final class RealmStore {

  /**
   * The stores live only in this map: nothing is written to the configuration's file, so the data
   * ends with the process, whereas Realm keeps it in that file.
   */
  private static final Map<String, RealmStore> STORES = new HashMap<>();
  private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

  private Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
  private long schemaVersion;
  private Thread writer;

  static synchronized RealmStore open(RealmConfiguration configuration) {
    RealmStore store = STORES.get(configuration.path);
    if (store == null) {
      store = new RealmStore();
      store.schemaVersion = configuration.schemaVersion;
      STORES.put(configuration.path, store);
    } else if (configuration.schemaVersion != store.schemaVersion) {
      store.upgrade(configuration);
    }
    return store;
  }

  /** A higher schema version is migrated, or the data is dropped when the configuration says so. */
  private synchronized void upgrade(RealmConfiguration configuration) {
    long version = configuration.schemaVersion;
    if (version < schemaVersion) {
      throw new IllegalArgumentException("Provided schema version " + version + " is less than last set version " + schemaVersion + ".");
    }
    if (configuration.deleteRealmIfMigrationNeeded) {
      unmanageAll();
      tables = new HashMap<>();
    } else if (configuration.migration != null) {
      configuration.migration.migrate(new DynamicRealm(), schemaVersion, version);
    } else {
      // Realm throws RealmMigrationNeededException here; this stub throws IllegalStateException,
      // and it compares only version numbers, not the model classes' schema.
      throw new IllegalStateException("Migration is required: schema version changed from " + schemaVersion + " to " + version + ".");
    }
    schemaVersion = version;
  }

  /** Runs body as the one write transaction; on an error every table and stored field is put back. */
  synchronized void write(Runnable body) {
    if (writer == Thread.currentThread()) {
      throw new IllegalStateException("The Realm is already in a write transaction.");
    }
    Map<Class<?>, List<RealmObject>> tablesBefore = new HashMap<>();
    IdentityHashMap<RealmObject, Object[]> valuesBefore = new IdentityHashMap<>();
    for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
      tablesBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
      for (RealmObject object : table.getValue()) {
        List<Field> fields = fields(object.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
          values[i] = get(fields.get(i), object);
        }
        valuesBefore.put(object, values);
      }
    }
    writer = Thread.currentThread();
    try {
      body.run();
    } catch (RuntimeException | Error e) {
      unmanageAll();
      tables = tablesBefore;
      for (Map.Entry<RealmObject, Object[]> entry : valuesBefore.entrySet()) {
        RealmObject object = entry.getKey();
        List<Field> fields = fields(object.getClass());
        for (int i = 0; i < fields.size(); i++) {
          set(fields.get(i), object, entry.getValue()[i]);
        }
        object.store = this;
      }
      throw e;
    } finally {
      writer = null;
    }
  }

  synchronized List<RealmObject> rows(Class<?> clazz) {
    List<RealmObject> table = tables.get(clazz);
    return table == null ? new ArrayList<>() : new ArrayList<>(table);
  }

  synchronized void insertOrUpdate(RealmObject object) {
    checkWrite();
    copyIn(object, new IdentityHashMap<>());
  }

  synchronized void deleteAll(Class<?> clazz) {
    checkWrite();
    List<RealmObject> table = tables.remove(clazz);
    if (table != null) {
      for (RealmObject object : table) {
        object.store = null;
      }
    }
  }

  synchronized void remove(RealmObject object) {
    checkWrite();
    List<RealmObject> table = tables.get(object.getClass());
    for (int i = 0; table != null && i < table.size(); i++) {
      if (table.get(i) == object) {
        table.remove(i);
        break;
      }
    }
    object.store = null;
  }

  /** Returns the stored object for object: itself if already stored here, else the copy (new or by key). */
  private RealmObject copyIn(RealmObject object, Map<RealmObject, RealmObject> copies) {
    if (object.store == this) {
      return object;
    }
    RealmObject copy = copies.get(object);
    if (copy != null) {
      return copy;
    }
    Class<?> clazz = object.getClass();
    List<RealmObject> table = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    Field key = primaryKey(clazz);
    if (key != null) {
      Object keyValue = get(key, object);
      for (RealmObject stored : table) {
        if (Objects.equals(get(key, stored), keyValue)) {
          copy = stored;
          break;
        }
      }
    }
    if (copy == null) {
      copy = newInstance(clazz);
      copy.store = this;
      table.add(copy);
    }
    copies.put(object, copy);
    for (Field field : fields(clazz)) {
      // Only a field that holds a RealmObject is copied in; a RealmList is stored as the same list
      // with the caller's unmanaged elements, whereas Realm copies list elements into the store
      // too.
      Object value = get(field, object);
      set(field, copy, value instanceof RealmObject ? copyIn((RealmObject) value, copies) : value);
    }
    return copy;
  }

  private void checkWrite() {
    if (writer != Thread.currentThread()) {
      throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }
  }

  private void unmanageAll() {
    for (List<RealmObject> table : tables.values()) {
      for (RealmObject object : table) {
        object.store = null;
      }
    }
  }

  private static RealmObject newInstance(Class<?> clazz) {
    try {
      Constructor<?> constructor = clazz.getDeclaredConstructor();
      constructor.setAccessible(true);
      return (RealmObject) constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Could not create an object of " + clazz.getName() + ": it needs a no-argument constructor", e);
    }
  }

  private static Field primaryKey(Class<?> clazz) {
    for (Field field : fields(clazz)) {
      if (field.isAnnotationPresent(PrimaryKey.class)) {
        return field;
      }
    }
    return null;
  }

  /** The persisted fields of a model class: all instance fields below RealmObject that are not transient. */
  static List<Field> fields(Class<?> clazz) {
    return FIELDS.computeIfAbsent(clazz, c -> {
      List<Field> result = new ArrayList<>();
      for (Class<?> k = c; k != null && k != RealmObject.class; k = k.getSuperclass()) {
        for (Field field : k.getDeclaredFields()) {
          int modifiers = field.getModifiers();
          // Fields marked @Ignore are stored here too, whereas Realm leaves them out.
          if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
            field.setAccessible(true);
            result.add(field);
          }
        }
      }
      return result;
    });
  }

  static Field field(Class<?> clazz, String name) {
    for (Field field : fields(clazz)) {
      if (field.getName().equals(name)) {
        return field;
      }
    }
    throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
  }

  static Object get(Field field, Object object) {
    try {
      return field.get(object);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void set(Field field, Object object, Object value) {
    try {
      field.set(object, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
