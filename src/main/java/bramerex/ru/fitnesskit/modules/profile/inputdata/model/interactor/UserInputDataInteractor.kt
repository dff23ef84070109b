/*
 * Declares what the client's data form needs from the model: reading the stored client, keeping a
 * new client's data for sign-up, and sending a signed-in client's edits.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData

/**
 * The client's data: as stored on the device, kept for a sign-up, or sent to the server.
 */
interface UserInputDataInteractor {

    /**
     * Returns the client as currently stored on the device.
     */
    fun getUser(): UserData

    /** Keeps the new client's data for the SMS code request that signs them up. */
    fun keepForSignUp(userData: UserData)

    /** Sends the signed-in client's data; the client is stored as the server answers. */
    fun saveUserData(userData: UserData): Observable<Unit>
}
