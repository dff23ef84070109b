/*
 * Screen contract for the club cards list: it receives the ready rows to show.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem

interface ClubCardsView : BaseView {
    fun showCards(cards: List<ClubCardItem>)
}
