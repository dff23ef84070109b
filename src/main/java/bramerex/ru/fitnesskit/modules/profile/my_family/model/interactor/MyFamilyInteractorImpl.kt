/*
 * Switches the active family member and refreshes the locally stored member list from the network.
 * getUsers fetches the family, maps it through MyFamilyDtoMapper and, as a side effect, replaces
 * every stored UserDto with the mapped members. changeUser then flips isSelected on those stored
 * rows by token, saves the token via CookieManager and resets the User singleton and UserManager.
 * Each database step opens with db.init() and ends with db.close().
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager

class MyFamilyInteractorImpl(
    private val db: DB, private val cookieManager: CookieManager,
    private val mapper: MyFamilyDtoMapper,
    private val userManager: UserManager
) : MyFamilyInteractor {

    /**
     * The selection is saved to the database and the cookie token stored before User is cleared
     * and userManager re-initialized, so both are already changed when those two calls run.
     */
    override fun changeUser(token: String) {
        db.init()
        val users = db.getObjects(UserDto::class.java)
        // Mark only the user owning the given token as selected
        db.realm?.executeTransaction {
            for (user in users) {
                user.isSelected = user.token == token
            }
        }
        db.saveObjects(users)
        db.close()
        cookieManager.saveToken(token)
        User.getInstance().clear()
        userManager.initialize()
    }

    override fun getUsers(): Observable<List<MyFamilyUser>> {
        // doOnNext runs syncUsers on each mapped list before subscribers receive it, so the stored
        // users are replaced whenever this stream emits.
        return ServiceFactory.getMyFamilyApiService().myFamily
            .subscribeOn(Schedulers.newThread())
            .map(mapper::map)
            .doOnNext(this::syncUsers)

    }

    private fun createNewUsers(list: List<MyFamilyUser>): List<UserDto> {
        val users = list.mapIndexed { index, user ->
            UserDto().apply {
                // Ids come from list position, not from the mapper, which always gives 0: the
                // third member gets id 2; crmId is not copied.
                this.id = index
                this.name = user.name
                this.lastName = user.lastName
                this.imageURL = user.imageUrl
                this.isAuthenticated = true
                this.isSelected = user.isSelected
                this.token = user.token
                this.isAuthenticated = true
            }
        }

        return users.toList()
    }

    // Replaces all locally stored users with the fetched family members
    private fun syncUsers(list: List<MyFamilyUser>) {
        db.init()
        val newItems = createNewUsers(list)
        db.removeAll(UserDto::class.java)
        db.saveObjects(newItems)
        db.close()
    }
}
