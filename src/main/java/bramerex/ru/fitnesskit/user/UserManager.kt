/*
 * Copies the stored client record into the in-memory User singleton. constructUser opens its own
 * realm for each call, picks one stored client, copies its fields over the singleton and closes
 * the realm again. persistUser passes writing straight through to DB. When nothing is stored, the
 * singleton keeps whatever it held before.
 */
package bramerex.ru.fitnesskit.user

import android.content.Context
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto

/**
 * Moves the in-memory [User] to and from the stored [UserDto].
 */
class UserManager(private val db: DB, private val context: Context) {

    /** Loads the stored client at start, or after the session changed. */
    fun initialize() {
        constructUser()
    }

    fun persistUser() {
        db.persistUser()
    }

    /**
     * Fills [User] from the stored client: the selected one of a family, else the first; with
     * none stored the user stays as it is.
     */
    fun constructUser() {
        // The realm is closed at the end, so all values are copied into User before that; the
        // query results belong to this realm.
        val realm = db.createRealm()
        val stored = realm.where(UserDto::class.java).findAll()
        // With three stored clients of which the second is selected, the second is used; with none
        // selected, the first; with none stored, userDto is null and nothing changes.
        val userDto = stored.firstOrNull { it.isSelected } ?: stored.firstOrNull()
        userDto?.let {
            User.instance.apply {
                // Null fields in storage become "", which keeps User's rule that its text fields
                // are never null.
                name = it.name ?: ""
                lastName = it.lastName ?: ""
                gender = it.gender ?: ""
                imageURL = it.imageURL ?: ""
                email = it.email ?: ""
                role = it.role ?: ""
                birthDate = it.birthDate ?: ""
                isAuthenticated = it.isAuthenticated
            }
        }
        realm.close()
    }
}
