/*
 * The club list is handed over whole on each update.
 */
package bramerex.ru.fitnesskit.modules.contacts.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface ContactsView : BaseView {
    fun updateView(clubs: List<ClubData>)
}
