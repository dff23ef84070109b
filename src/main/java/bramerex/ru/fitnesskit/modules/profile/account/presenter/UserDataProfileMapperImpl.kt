/*
 * Flattens AccountData into a list of rows of mixed types for the profile adapter. Money is
 * formatted by BalanceFormatter plus the currency symbol, and dates as "до" followed by the
 * formatted date.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.CommonDebtItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.ServiceItem
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.DateFormatter

/**
 * Rows in screen order: the client, the bonus card, the debts, then memberships, deposits and services each under
 * its header (a header only when it has rows), and the exit button.
 */
class UserDataProfileMapperImpl(private val bonusInfoMapper: BonusInfoMapper) : UserDataProfileMapper {

    private val formatter = BalanceFormatter()

    override fun map(data: AccountData): List<Any> {
        val list = mutableListOf<Any>()
        val user = data.userData
        // Trim removes the space left over when one of the names is empty: "Ann" and "" give "Ann
        // " and then "Ann".
        list += ProfileItem("${user.name} ${user.lastName}".trim(), user.imageUrl, "Редактировать профиль")
        list += FullDividerItem()
        // The bonus card row is added only when the bonus mapper returns a row.
        bonusInfoMapper.getBonusInfoItem(data.bonusInfo)?.let { list += it }
        // One total row rather than one per debt; its amount is the precomputed debtCost, so
        // 1500.0 becomes the formatted balance, a space and the currency symbol.
        if (data.debts.isNotEmpty()) list += CommonDebtItem(money(data.debtCost))
        if (data.memberships.isNotEmpty()) {
            list += HeaderItem("АБОНЕМЕНТЫ")
            data.memberships.forEach {
                // Perpetual wins over any end date; otherwise a missing end date gives an empty
                // string, not a label.
                val date = if (it.isPerpetual) "Бессрочный" else it.endDate?.let { end -> "до ${DateFormatter.format(end)}" } ?: ""
                list += MembershipItem(it.id, it.name, date, Status.convert(it.status))
            }
        }
        if (data.deposits.isNotEmpty()) {
            list += HeaderItem("СЧЕТА")
            data.deposits.forEach { list += DepositItem(it.id, it.name, money(it.balance)) }
        }
        // Services and packages share one header, which is shown when either list has entries;
        // services are listed before packages.
        if (data.services.isNotEmpty() || data.packages.isNotEmpty()) {
            list += HeaderItem("УСЛУГИ")
            data.services.forEach { list += ServiceItem(it.name, date(it.endDate), it.count, Status.convert(it.status)) }
            data.packages.forEach { list += ServiceItem(it.name, date(it.endDate), it.count, Status.convert(it.status)) }
        }
        // The exit button is always the last row.
        list += DefaultButtonItem("Выйти", 24f, 24f)
        return list
    }

    /**
     * Every amount is the formatter's output, a space, then PaymentSettings.CURRENCY_SYMBOL.
     */
    private fun money(value: Float) = "${formatter.formatBalance(value)} ${PaymentSettings.CURRENCY_SYMBOL}"

    private fun date(date: java.util.Date?) = date?.let { "до ${DateFormatter.format(it)}" } ?: ""
}
