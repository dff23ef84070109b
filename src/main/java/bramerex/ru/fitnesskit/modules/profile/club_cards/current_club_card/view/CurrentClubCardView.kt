package bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view

import bramerex.ru.fitnesskit.base.BaseView

/** The description of one club card on sale. */
interface CurrentClubCardView : BaseView
