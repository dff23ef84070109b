/*
 * Turns the backend's nullable profile answer into the non-null AccountData that the presenters
 * use.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.mapper

import bramerex.ru.fitnesskit.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData

interface AccountDtoMapper {
    fun map(response: AccountResponse): AccountData
}
