/*
 * Realm model of a stored client, also filled by Gson from the server's user object.
 */
package bramerex.ru.fitnesskit.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A signed-in client as stored on the device; a family account stores one per member, the
 * selected one being the current client.
 */
open class UserDto : RealmObject() {

    /**
     * Realm's primary key, so each id is one stored row; it defaults to 0.
     */
    @PrimaryKey
    var id: Int = 0

    @SerializedName("name")
    var name: String? = ""
    @SerializedName("last_name")
    var lastName: String? = ""
    @SerializedName("gender")
    var gender: String? = ""
    @SerializedName("image_url")
    var imageURL: String? = ""
    @SerializedName("email")
    var email: String? = ""
    @SerializedName("role")
    var role: String? = ""
    @SerializedName("birth_date")
    var birthDate: String? = ""
    var isAuthenticated: Boolean = false
    var isSelected: Boolean = false
    var token: String? = ""
}
