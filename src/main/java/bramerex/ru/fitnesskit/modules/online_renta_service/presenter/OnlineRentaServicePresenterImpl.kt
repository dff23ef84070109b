/*
 * Drives the rooms screen. requestData asks the interactor for rooms, and because this class is
 * also the interactor output, roomsReceived later runs on the main thread to cache them and
 * refresh the view. Taps are routed onward, with the cached rooms passed along for room selection.
 * Submit checks login first, then reads the chosen premise and time back from the view.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.online_renta_service.model.dto.OnlineRentaRooms
import bramerex.ru.fitnesskit.modules.online_renta_service.model.interactor.OnlineRentaServiceInteractor
import bramerex.ru.fitnesskit.modules.online_renta_service.model.interactor.OnlineRentaServiceInteractorOutput
import bramerex.ru.fitnesskit.modules.online_renta_service.presenter.item.OnlineRentaServiceUiItemCreator
import bramerex.ru.fitnesskit.modules.online_renta_service.router.OnlineRentaServiceRouter
import bramerex.ru.fitnesskit.modules.online_renta_service.view.OnlineRentaServiceView
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.fitnesskit.user.User

class OnlineRentaServicePresenterImpl(interactor: OnlineRentaServiceInteractor,
                                      private val uiItemCreator: OnlineRentaServiceUiItemCreator,
                                      private val router: OnlineRentaServiceRouter,
                                      private val resourceProvider: ResourcesProviderImpl) :
        BasePresenter<OnlineRentaServiceView, OnlineRentaServiceInteractor>(interactor),
        OnlineRentaServicePresenter, OnlineRentaServiceInteractorOutput {

    /**
     * Filled only by roomsReceived and empty until the first response, so a room tap before then
     * passes an empty list.
     */
    var rooms: MutableList<OnlineRentaRooms> = mutableListOf()

    /**
     * Shows the spinner first; roomsReceived hides it once data arrives.
     */
    override fun requestData() {
        view.showProgressBar()
        interactor.requestAllRooms()
    }

    override fun roomClicked() {
        router.openRoom(rooms)
    }

    override fun dateClicked() {
        router.openDateCalendar()
    }

    override fun timeClicked() {
        TODO("Not yet implemented")
    }

    /**
     * An unauthenticated user is sent to login, and nothing is read from the view.
     */
    override fun submitClicked() {
        if (!User.instance.isAuthenticated()) {
            router.openLogin()
            return
        }

        val premise = getSelectedPremise()
        val time = view.getSelectedTime()
        val phone = ""

        // All three values must be non-empty to go on; any empty value shows the fill-all-fields
        // dialog instead.
        if (premise.isNotEmpty() && phone.isNotEmpty() && time.isNotEmpty()) {
            view.showProgressBar()
            router.openResultSearching(0, "")
        } else {
            view.showDialog("", resourceProvider.getString(R.string.personal_training_alert_message_fill_all_fields))
        }
    }

    /**
     * Takes the value of the first ServicesTitleValueItem among the view's items, or an empty
     * string when no such item gives a value.
     */
    private fun getSelectedPremise(): String {
        return view.getData().filterIsInstance(ServicesTitleValueItem::class.java)
                .firstOrNull()?.value ?: ""
    }


    override fun receiveData(category: CategoryData) {
        TODO("Not yet implemented")
    }

    override fun error() {

    }

    /**
     * Replaces the cache contents in place and keeps the same list instance, so a repeated
     * response replaces the rooms rather than appending to them.
     */
    override fun roomsReceived(rooms: List<OnlineRentaRooms>) {
        this.rooms.clear()
        this.rooms.addAll(rooms)

        // The spinner is hidden only after the rebuilt items have been handed to the view.
        view?.showInfo(uiItemCreator.create())
        view?.hideProgressBar()
    }
}
