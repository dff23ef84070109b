/*
 * Each call first reads the selected club id from the database, then makes the matching network
 * call with that id on the io scheduler.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.dto.PersonalAppointmentRequestDto
import bramerex.ru.fitnesskit.network.ServiceFactory

/** The selected club's personal training services, a trainer's taken times, and the request for a lesson with a trainer. */
class PersonalAppointmentInteractor(private val db: DB) {

    /**
     * Null ids and names become empty strings, so a Service is never built here with null fields.
     */
    fun getServices(): Observable<List<Service>> = db.getSelectedClubIdAsync().flatMap { clubId ->
        ServiceFactory.getPersonalAppointmentApiService().getServices(clubId).subscribeOn(Schedulers.io())
                .map { services -> services.map { Service(it.id.orEmpty(), it.name.orEmpty()) } }
    }

    /**
     * The date must already be formatted, for example as "yyyy-MM-dd", which is the format the API
     * expects.
     */
    fun getBusyTime(coachId: String, date: String): Observable<List<BusyTime>> = db.getSelectedClubIdAsync().flatMap {
        ServiceFactory.getPersonalAppointmentApiService().getBusyTime(it, coachId, date).subscribeOn(Schedulers.io())
    }

    /**
     * The club id is added here, so the presenter passes only the coach, service, date and time;
     * every reply code comes back as a value.
     */
    fun sendRequest(coachId: String, serviceId: String, date: String, time: String): Observable<Response<Void>> =
            db.getSelectedClubIdAsync().flatMap { clubId ->
                ServiceFactory.getPersonalAppointmentApiService()
                        .sendRequest(PersonalAppointmentRequestDto(clubId, coachId, serviceId, date, time))
                        .subscribeOn(Schedulers.io())
            }
}
