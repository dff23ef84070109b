/*
 * Card-design counterpart of UserDataProfileMapper; it also takes the User, and its rows may
 * include nulls.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.user.User

/** Makes the rows of the profile screen from the account and the signed-in client. */
interface AccountMapper {
    fun map(from: AccountData, user: User): List<Any?>
}
