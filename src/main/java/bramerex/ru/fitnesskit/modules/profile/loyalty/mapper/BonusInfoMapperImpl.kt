/*
 * Builds the loyalty card item from the client's bonus data by placing the purchase total among
 * the status thresholds, sorted in ascending order.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty.mapper

import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.StatusBonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.util.BalanceFormatter

/**
 * The card shows the current status; the purchases made reach a status ([appropriateStatusInfo]), and the bar
 * runs to the next one, [progress] being what is left to buy for it. At the highest status there is no next one.
 */
class BonusInfoMapperImpl(private val balanceFormatter: BalanceFormatter) : BonusInfoMapper {

    override fun getBonusInfoItem(bonusInfo: BonusInfo?): BonusInfoItem? {
        bonusInfo ?: return null
        val statuses = bonusInfo.statuses.sortedBy { it.purchases }
        // Takes the highest threshold not above the total, so a total equal to a threshold reaches
        // it. Below every threshold, or with no statuses at all, a status is built from the
        // discount and next month's status with zero purchases.
        val reached = statuses.lastOrNull { it.purchases <= bonusInfo.purchases }
            ?: StatusBonusInfo(bonusInfo.discount, bonusInfo.nextMonthStatus, 0f, "", "")
        // Matched by name, not by purchases; an unknown name gets a status built the same way from
        // currentStatus.
        val current = statuses.firstOrNull { it.name == bonusInfo.currentStatus }
            ?: StatusBonusInfo(bonusInfo.discount, bonusInfo.currentStatus, 0f, "", "")
        val next = statuses.firstOrNull { it.purchases > bonusInfo.purchases }
        // With statuses at 0, 10000 and 30000 and 15000 bought, the reached status is 10000, the
        // next is 30000 and 15000 is left. At 40000 there is no next status, left is 0, and both
        // the line and the purchase display drop.
        val left = (next?.purchases ?: bonusInfo.purchases) - bonusInfo.purchases
        return BonusInfoItem(
            balance = balanceFormatter.formatBalance(bonusInfo.balance),
            currentStatus = current,
            appropriateStatusInfo = reached,
            discount = "${bonusInfo.discount}%",
            purchases = bonusInfo.purchases,
            progress = left,
            purchasesLeft = next?.let { "До статуса «${it.name}»: ${balanceFormatter.formatBalance(left)} ${PaymentSettings.CURRENCY_SYMBOL}" } ?: "",
            infoText = "Статус в следующем месяце: ${bonusInfo.nextMonthStatus}",
            showPurchasesOnCard = next != null,
            statuses = statuses
        )
    }
}
