/*
 * Model side of the account screen: AccountPresenterImpl calls it to fetch the profile or sign
 * out.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.interactor

interface AccountInteractor {

    /** The client's profile from the server; the answer goes to the output. */
    fun requestProfile()

    /** Signs the client out. */
    fun exit()
}
