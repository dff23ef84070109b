/*
 * Dagger scope: a binding marked with it is created once per component carrying it.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ContactsInteractorScope {
}
