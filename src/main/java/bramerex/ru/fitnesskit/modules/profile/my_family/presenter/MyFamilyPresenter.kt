/*
 * Handles the family screen's actions: loading the members and switching between them.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.presenter

interface MyFamilyPresenter {

    fun requestUsers()

    /** Makes the family member with this session token the current user. */
    fun switchClicked(token: String)
}
