/*
 * Converts the account response from the network into AccountData for the presenter. Null lists
 * become empty lists. Each entry gets defaults for its null fields and is dropped by mapNotNull
 * when its key is blank. Optional blocks become null when their key field is empty. UserData is
 * left empty for the caller to fill in.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.mapper

import java.util.Date

import bramerex.ru.fitnesskit.base.dto.ServiceDto
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.BonusInfoDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.DebtDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.DepositDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.MembershipDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.PackageDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.PersonalManagerDto
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Package
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData

class AccountDtoMapperImpl : AccountDtoMapper {
    /**
     * Debt costs are summed from the raw list, with null treated as 0, before any filtering. Costs
     * 100, null and 50 give 150, and this total also includes debts that mapDebt later drops.
     */
    override fun map(response: AccountResponse): AccountData {
        var totalDebt = 0f
        response.debts?.forEach {
            totalDebt += it.cost ?: 0f
        }
        return AccountData(
                userData = UserData(),
                deposits = response.deposits?.mapNotNull { mapDeposit(it) } ?: listOf(),
                memberships = response.memberships?.mapNotNull { mapMembership(it) } ?: listOf(),
                games = response.services?.mapNotNull { mapService(it) } ?: listOf(),
                packages = response.packages?.mapNotNull { mapPackage(it) } ?: listOf(),
                debts = response.debts?.mapNotNull { mapDebt(it) } ?: listOf(),
                debtCost = totalDebt,
                bonusInfo = mapBonusInfo(response.bonusInfo),
                personalManager = mapPersonalManager(response.personalManager))
    }

    /**
     * isBlank also rejects ids made only of whitespace, such as " ", and mapNotNull removes the
     * resulting null.
     */
    private fun mapDeposit(dto: DepositDto): Deposit? {
        return Deposit(dto.id ?: "", dto.name ?: "", dto.balance ?: 0f, dto.bonus ?: false).let {
            if (it.id.isBlank()) {
                null
            } else {
                it
            }
        }
    }

    /**
     * endDate passes through unchanged, so it may be null, while a missing isPerpetual becomes
     * false.
     */
    private fun mapMembership(dto: MembershipDto): Membership? {
        return Membership(dto.id ?: "", dto.name ?: "", dto.status ?: "", dto.endDate, dto.isPerpetual
                ?: false).let {
            if (it.id.isBlank()) {
                null
            } else {
                it
            }
        }
    }

    /**
     * Services fill the games list. A missing count becomes 0.0 and a missing duration becomes 0.
     */
    private fun mapService(dto: ServiceDto): Service? {
        return Service(dto.id ?: "", dto.name ?: "", dto.status ?: "", dto.count ?: 0.0, dto.duration
                ?: 0, dto.endDate).let {
            if (it.id.isBlank()) {
                null
            } else {
                it
            }
        }
    }

    /**
     * Same filter as the other lists, with no duration field.
     */
    private fun mapPackage(dto: PackageDto): Package? {
        return Package(dto.id ?: "", dto.name ?: "", dto.status ?: "", dto.count ?: 0.0, dto.endDate).let {
            if (it.id.isBlank()) {
                null
            } else {
                it
            }
        }
    }

    /**
     * Here the key is documentId. A missing date becomes the current time when mapping runs.
     */
    private fun mapDebt(dto: DebtDto): Debt? {
        return Debt(dto.documentId  ?: "", dto.cost ?: 0f, dto.name ?: "", dto.date ?: Date()).let {
            if (it.documentId.isBlank()) {
                null
            } else {
                it
            }
        }
    }

    /**
     * An object is built even when dto is null, and the empty-discount check then returns null.
     * The balance becomes a string: 12.5f gives "12.5", and a missing balance gives "0.0".
     */
    private fun mapBonusInfo(dto:BonusInfoDto?): BonusInfo? {
        return BonusInfo((dto?.balance ?: 0f).toString(), dto?.currentStatus ?: "", dto?.discount
                ?: "", dto?.nextMonthStatus ?: "", dto?.purchases ?: 0.0f, dto?.statuses ?: listOf()).let {
            // This check uses isEmpty, so a discount of " " is kept, unlike the isBlank checks
            // used for the lists.
            if (it.discount.isEmpty()) {
                null
            } else {
                it
            }
        }
    }

    /**
     * A manager without a crmId, including a null dto, maps to null. The other missing fields
     * become empty strings.
     */
    private fun mapPersonalManager(dto: PersonalManagerDto?): PersonalManager? {
        return PersonalManager(dto?.crmId ?: "", dto?.name ?: "", dto?.lastName
                ?: "", dto?.secondName ?: "", dto?.imageUrl ?: "", dto?.phone ?: "", dto?.email
                ?: "").let {
            if (it.crmId.isEmpty()) {
                null
            } else {
                it
            }
        }
    }


}
