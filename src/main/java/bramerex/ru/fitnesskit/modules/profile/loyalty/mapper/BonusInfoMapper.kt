/*
 * Turns the server's bonus data into the card shown on the loyalty screen, passing null through as
 * null.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty.mapper

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem

/** The bonus card of the client; null when the client takes no part in the bonus programme. */
interface BonusInfoMapper {
    fun getBonusInfoItem(bonusInfo: BonusInfo?): BonusInfoItem?
}
