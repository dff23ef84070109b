/*
 * Drives the materials screen for one category, with the same progress, error and empty-screen
 * handling as the categories presenter. Selecting an item opens its link externally when it has
 * one. Otherwise the router opens a description screen built from the title and file URL.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialsInteractor
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialsUIMapper
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouter
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsView

class OnlineMaterialsPresenterImpl(
        private val interactor: OnlineMaterialsInteractor,
        private val uiMapper: OnlineMaterialsUIMapper,
        private val router: OnlineMaterialRouter,
        private val view: OnlineMaterialsView) : OnlineMaterialsPresenter {

    override fun getOnlineMaterial(category: String) {
        // The category string goes to the interactor unchanged, and the interactor pairs it with
        // the selected club id.
        interactor.getOnlineMaterial(category)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribeBy(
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

    /**
     * An empty url means there is no external link; for example, url "" sends title and fileUrl to
     * the router, while any non-empty url skips the router and ignores both.
     */
    override fun onlineMaterialSelected(title: String, fileUrl: String, url: String) {
        if (url.isNotEmpty()) view.openUrlExternal(url)
        else router.openOnlineMaterialDescription(title, fileUrl)
    }

}
