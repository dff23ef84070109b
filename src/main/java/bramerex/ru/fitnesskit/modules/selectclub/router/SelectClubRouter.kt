/*
 * Declares the navigation from the club choice into the main app.
 */
package bramerex.ru.fitnesskit.modules.selectclub.router

import bramerex.ru.fitnesskit.base.BaseRouter

interface SelectClubRouter : BaseRouter {

    /** Opens the app's menu with its first module, for the club now selected. */
    fun openMainApp()
}
