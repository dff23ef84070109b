/*
 * Callbacks that tell a presenter how a freeze request ended.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor

interface Freeze2InteractorOutput {

    fun successFreeze()

    fun errorFreeze()
}
