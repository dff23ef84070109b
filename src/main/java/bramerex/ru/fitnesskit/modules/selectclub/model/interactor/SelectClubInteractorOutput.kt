/*
 * Callback through which the stored clubs reach the presenter.
 */
package bramerex.ru.fitnesskit.modules.selectclub.model.interactor

import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface SelectClubInteractorOutput {

    fun receiveClubs(clubs: List<ClubData>)
}
