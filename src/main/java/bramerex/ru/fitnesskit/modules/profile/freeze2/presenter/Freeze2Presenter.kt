/*
 * The single action of the screen that freezes by a number of days.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.presenter

interface Freeze2Presenter {
    /** Freezes the membership of the screen for the days chosen on it. */
    fun freezePressed()
}
