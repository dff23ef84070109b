/*
 * Builds the ordered list of display items for the account screen from AccountData and the current
 * User. map places spacers and dividers around a profile row and an optional bonus row, then
 * appends a payment block and a personal block from the two private helpers, and ends with the
 * exit button. Each helper collects only the rows its data supports and adds a header only when it
 * collected something.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.modules.profile.loyalty.mapper.BonusInfoMapper
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.ExitButtonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.ui.components.items.ProfileItem2
import bramerex.ru.fitnesskit.user.User

class AccountMapperImpl(private val bonusInfoMapper: BonusInfoMapper) : AccountMapper {

    override fun map(from: AccountData, user: User): List<Any?> {
        val outList = ArrayList<Any?>()

        outList += EmptySpaceItem(16)

        outList += FullDividerItem()

        outList += ProfileItem2(user.fullName, "Редактировать профиль", user.imageURL)

        outList += FullDividerItem()

        // let returns Unit after adding the 8-unit gap, so the run branch runs only when the bonus
        // mapper yields null, and then a 32-unit gap takes the bonus row's place.
        bonusInfoMapper.getBonusInfoItem(from.bonusInfo)?.let {
            outList.add(it)
            outList += EmptySpaceItem(8)
        } ?: run { outList.add(EmptySpaceItem(32)) }

        outList.addAll(createPaymentBlock(from))

        outList.addAll(createPrivateBlock(from))

        outList += EmptySpaceItem(16)
        outList += ExitButtonItem()
        outList += EmptySpaceItem(32)

        return outList
    }

    private fun createPaymentBlock(accountData: AccountData): MutableList<Any?> {
        val outList = ArrayList<Any?>()

        if (accountData.debts.isNotEmpty())
            outList += DebtIconTitleItem() //COMMON

        // Deposits are split by their bonus flag, so a list holding both kinds yields both a
        // deposit row and a bonus-deposit row.
        if (accountData.deposits.any { !it.bonus })
            outList += DepositIconTitleItem()

        if (accountData.deposits.any { it.bonus })
            outList += BonusDepositIconTitleItem()

        // The header, gap and divider are inserted at indexes 0 to 2 after the rows exist. For
        // example, debts alone give header, gap, divider, debt row and a 32-unit gap.
        if (outList.isNotEmpty()) {
            outList.add(0, HeaderItem2("CЧЕТА И ОПЛАТА"))
            outList.add(1, EmptySpaceItem(6))
            outList.add(2, FullDividerItem())

            outList += EmptySpaceItem(32)
        }

        return outList
    }

    private fun createPrivateBlock(accountData: AccountData): MutableList<Any?> {
        val outList = ArrayList<Any?>()

        // The family row needs both the setting and the SURGUT design.
        if (ProfileSettings.IS_MY_FAMILY_AVAILABLE && Settings.DESIGN == TypeDesign.SURGUT) {
            outList += MyFamilyIconTitleItem()
        }

        if (accountData.memberships.isNotEmpty())
            outList += ClubCardsIconTitleItem()

        if (accountData.services.isNotEmpty() || accountData.packages.isNotEmpty())
            outList += ServicesIconTitleItem()

        if(outList.isNotEmpty()) {
            outList.add(0, HeaderItem2("ЛИЧНОЕ"))
            outList.add(1, EmptySpaceItem(6))
            outList.add(2, FullDividerItem())

            // History is added only when another personal row exists, so with none of them there
            // is no header and no history row.
            outList += HistoryIconTitleItem()
        }

        // The manager row is added whether or not the block has a header, so it can appear with
        // only the 18-unit gap above it.
        accountData.personalManager?.also {
            outList += EmptySpaceItem(18)
            outList += PersonalManagerIconTitleItem(it)

        }

        return outList
    }
}
