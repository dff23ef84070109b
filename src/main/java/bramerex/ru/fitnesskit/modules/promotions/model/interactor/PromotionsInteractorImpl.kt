/*
 * Serves promotions from the cache first: the stored list is read and emitted, then the server's
 * list is fetched, saved in place of the old one and emitted. Reading and writing the database
 * both run on the single scheduler, so they happen one after the other on one thread, while the
 * network call runs on io.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.interactor

import io.realm.RealmObject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.promotions.model.entity.Promotion
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData
import bramerex.ru.fitnesskit.network.ServiceFactory

class PromotionsInteractorImpl(private val db: DB) : PromotionsInteractor {

    /**
     * concat subscribes to the backend only after the database read completes, so the cached list
     * always comes first, and an error in the read ends the stream before any request is made.
     */
    override fun requestPromotions(): Observable<List<PromotionData>> =
        Observable.concat(loadFromDatabase(), loadFromBackend())

    private fun loadFromDatabase(): Observable<List<PromotionData>> =
        Observable.fromCallable {
            db.init()
            // The objects are mapped to plain data before close, because Realm objects can no
            // longer be read once their database is closed.
            val promotions = db.getObjects(Promotion::class.java).map { map(it) }
            db.close()
            promotions
        }.subscribeOn(Schedulers.single())

    /**
     * The club id is read when requestPromotions is called, on the caller's thread, and not when
     * the request is sent.
     */
    private fun loadFromBackend(): Observable<List<PromotionData>> =
        ServiceFactory.promotionsApiService.getPromotions(db.getSelectedClubId())
            .subscribeOn(Schedulers.io())
            .map { dtos -> dtos.map { Promotion(it.title ?: "", it.description ?: "", it.url ?: "", it.imageUrl ?: "") } }
            .observeOn(Schedulers.single())
            .doOnNext { promotions ->
                // The stored promotions are replaced: one that ended is no longer shown.
                db.init()
                db.removeAll(Promotion::class.java)
                db.saveObjects(promotions.map { it as RealmObject })
                db.close()
            }
            .map { promotions -> promotions.map { map(it) } }

    private fun map(promotion: Promotion) =
        PromotionData(promotion.title ?: "", promotion.description ?: "", promotion.url ?: "", promotion.imageUrl ?: "")
}
