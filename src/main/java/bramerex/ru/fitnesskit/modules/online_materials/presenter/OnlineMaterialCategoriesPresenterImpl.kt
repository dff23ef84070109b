/*
 * Drives the categories screen by requesting categories from the interactor and showing a progress
 * bar while the request runs. It then renders mapped UI models, an empty screen, or a network
 * error. Selecting a category passes its name to the router's openOnlineMaterials.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialCategoriesInteractor
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialCategoryUIMapper
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouter
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesView

class OnlineMaterialCategoriesPresenterImpl(
        private val interactor: OnlineMaterialCategoriesInteractor,
        private val uiMapper: OnlineMaterialCategoryUIMapper,
        private val router: OnlineMaterialRouter,
        private val view: OnlineMaterialCategoriesView) : OnlineMaterialCategoriesPresenter {

    override fun getOnlineMaterialCategories() {
        // observeOn sits before the callbacks, so onNext, onError and doFinally reach the view on
        // the main thread, while doOnSubscribe runs on the calling thread.
        interactor.getOnlineMaterialCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribeBy (
                        onError = {
                            view.showNetworkError()
                            view.showEmptyScreen()
                            ErrorHandler().handle(it)},

                        onNext = {
                            if (it.isNotEmpty()) view.showData(uiMapper.map(it))
                            else view.showEmptyScreen()
                        }
                )
    }

    override fun onlineMaterialCategorySelected(category: String) {
        router.openOnlineMaterials(category)
    }
}
