/*
 * Drives the trainer-services screen: it loads services through the interactor, keeps the full
 * result in memory, and pushes a filtered, mapped copy to the view whenever the search text
 * changes. Results are observed on the Android main thread, so view calls happen there. Selecting
 * a service saves it and navigates back.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.trainer_services.model.interactor.TrainerServicesInteractor
import bramerex.ru.fitnesskit.modules.trainer_services.view.TrainerServicesView

class TrainerServicesPresenterImpl(view: TrainerServicesView,
                                   private val mapper: TrainerServicesMapper,
                                   private val interactor: TrainerServicesInteractor)
    : BasePresenter2<TrainerServicesView>(view), TrainerServicesPresenter {

    /**
     * Unfiltered cache of the last load; every search filters this list, so clearing the search
     * restores the full list.
     */
    private var services: MutableList<Service> = ArrayList()

    override fun requestServices() {
        view?.showProgressBar()
        interactor.getServicesForPurchase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            view?.showCommonErrorMessage()
                            view?.hideProgressBar()
                        },
                        onNext = {
                            services.clear()
                            services.addAll(it)
                            showData()
                            view?.hideProgressBar()
                        })
    }

    override fun searchChanged(text: String) {
        showData(text)
    }

    override fun serviceSelected(service: Service) {
        interactor.saveService(service)
        view?.back()
    }

    private fun showData(searchText: String = "") {
        var data: List<Service> = services
        if (searchText.isNotEmpty()) {
            // Case-insensitive substring match, e.g. "yo" matches "Yoga".
            data = data.filter { it.name.contains(searchText, true) }
        }

        view?.showData(mapper.map(data))
    }

}
