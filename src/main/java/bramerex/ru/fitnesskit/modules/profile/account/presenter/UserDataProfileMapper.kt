/*
 * AccountPresenterImpl calls map on every received profile and shows the result as it is.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

/** Makes the rows of the list design's profile screen from the account. */
interface UserDataProfileMapper {
    fun map(data: AccountData): List<Any>
}
