/*
 * Declares loading the club list and handling a chosen club together with its returnBack flag.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

interface SelectClubPresenter {

    fun requestClubs()

    fun clubSelected(clubId: Int, returnBack: Boolean)
}
