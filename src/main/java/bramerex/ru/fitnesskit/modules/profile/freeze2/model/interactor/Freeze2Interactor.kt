/*
 * Both freeze calls return nothing: their outcome comes back through Freeze2InteractorOutput,
 * while the freeze history comes as an Observable.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor

import io.reactivex.Observable
import java.util.Date
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.Freeze

interface Freeze2Interactor {

    fun freeze(membershipId: String, count: Int)

    fun freeze(membershipId: String, startDate: Date, endDate: Date)

    /** The membership's freezes, answered on the main thread. */
    fun freezes(membershipId: String): Observable<List<Freeze>>
}
