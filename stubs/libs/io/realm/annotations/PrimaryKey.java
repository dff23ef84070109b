// Stand-in for io.realm.annotations.PrimaryKey: the real Realm is Android-native and cannot run on the JVM.
// Read at run time by the in-memory store (insertOrUpdate replaces the stored object with the same key).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Matches Realm's PrimaryKey annotation, which is also read at run time and placed on fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
