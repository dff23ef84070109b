/*
 * Interactor callbacks: the club list, a club the client may switch to, or a failed change
 * request.
 */
package bramerex.ru.fitnesskit.modules.contacts.model.interactor

import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface ContactsInteractorOutput {

    fun receivedClubsData(clubsDataList: List<ClubData>)

    fun canChangeClub(club: ClubData)

    fun requestChangeClubError()
}
