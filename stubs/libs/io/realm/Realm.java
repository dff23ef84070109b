// Stand-in for io.realm.Realm: the real Realm is Android-native (JNI core) and cannot run on the JVM.
// A small in-memory object store with the calls the app makes; see RealmStore for the data itself.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.Collection;

public class Realm implements Closeable {

  public interface Transaction {
    void execute(Realm realm);
  }

  private static File directory;
  private static RealmConfiguration defaultConfiguration;

  private final RealmStore store;
  private boolean closed;

  private Realm(RealmStore store) {
    this.store = store;
  }

  /** Keeps the app's files directory, where each configuration's store lives, and a default configuration. */
  public static synchronized void init(Context context) {
    directory = context.getFilesDir();
    defaultConfiguration = new RealmConfiguration.Builder().build();
  }

  static synchronized File directory() {
    if (directory == null) {
      throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
    }
    return directory;
  }

  public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
    if (configuration == null) {
      throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
    }
    defaultConfiguration = configuration;
  }

  /** Every instance of one configuration works on the same store. */
  public static Realm getDefaultInstance() {
    RealmConfiguration configuration;
    synchronized (Realm.class) {
      configuration = defaultConfiguration;
    }
    if (configuration == null) {
      throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
    }
    // Realm ties each instance to the thread that opened it and throws when another thread uses
    // it; this instance works from any thread.
    return new Realm(RealmStore.open(configuration));
  }

  public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
    checkOpen();
    return new RealmQuery<>(store, clazz);
  }

  /** Runs the transaction as one write: if it throws, every change it made is undone and the error is rethrown. */
  public void executeTransaction(Transaction transaction) {
    checkOpen();
    store.write(() -> transaction.execute(this));
  }

  public void delete(Class<? extends RealmObject> clazz) {
    checkOpen();
    store.deleteAll(clazz);
  }

  /** Copies the object in; an object of a class with a @PrimaryKey replaces the stored one with the same key. */
  public void insertOrUpdate(RealmObject object) {
    checkOpen();
    store.insertOrUpdate(object);
  }

  public void insertOrUpdate(Collection<? extends RealmObject> objects) {
    checkOpen();
    for (RealmObject object : objects) {
      store.insertOrUpdate(object);
    }
  }

  /** The data stays in the store for the other instances; only this handle is released. */
  @Override
  public void close() {
    closed = true;
  }

  private void checkOpen() {
    if (closed) {
      throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }
  }
}
