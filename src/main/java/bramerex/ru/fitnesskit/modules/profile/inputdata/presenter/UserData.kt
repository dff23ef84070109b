/*
 * Carries the form's values between the interactor, presenter and view, and holds the avatar in
 * two forms: the stored URL and newly picked bytes.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.presenter

/**
 * The client's profile as the profile screens show and edit it; [imageChanged] tells that a new
 * avatar was picked.
 */
class UserData(
        var name: String = "",
        var lastName: String = "",
        var email: String = "",
        birthdayDate: String = "",
        image: String = "",
        var club: String = "",
        var gender: String = ""
) {
    var birthDate: String = birthdayDate
    /**
     * The constructor's image string fills imageUrl, not the byte array below.
     */
    var imageUrl: String = image
    var imageChanged: Boolean = false
    /** The new avatar as JPEG, when one was picked. */
    var image: ByteArray? = null
}
