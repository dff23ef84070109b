/*
 * Callback through which the account interactor hands the loaded profile to its presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.interactor

import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData

interface AccountInteractorOutput {
    fun receiveAccountData(data: AccountData)
}
