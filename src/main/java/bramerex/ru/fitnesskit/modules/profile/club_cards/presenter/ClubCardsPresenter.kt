/*
 * Actions of the club cards screen: load the cards, and open a tapped one.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter

interface ClubCardsPresenter {

    fun requestData()

    fun cardClicked(item: ClubCardItem)
}
