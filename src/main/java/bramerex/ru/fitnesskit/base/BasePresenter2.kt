/*
 * Presenters keep a nullable view, so every use must allow for it being cleared.
 */
package bramerex.ru.fitnesskit.base

/**
 * Base of the presenters that hold their view; the view is null once it is gone.
 */
abstract class BasePresenter2<View>(var view: View?) {

    /** Forgets the view, when the screen's view is destroyed. */
    fun clearView() {
        view = null
    }
}
