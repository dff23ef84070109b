/*
 * What the list-design profile presenter needs from its screen: showing the mapped rows and
 * clearing the back stack.
 */
package bramerex.ru.fitnesskit.modules.profile.account.view

import bramerex.ru.fitnesskit.base.BaseView

interface AccountView : BaseView {

    fun showAccountData(data: List<Any>)

    /** Drops the screens opened over the menu's module, after the client signed out. */
    fun clearBackstack()
}
