/*
 * Drives the OAuth sign-in screen by asking the interactor for the authorization page address and
 * handing it to the view to display, then exchanging the code that the view extracts for a login
 * and routing onward. Both requests switch to the Android main thread before they touch the view
 * or the router. The view is reached through a nullable reference, so callbacks that arrive after
 * it is gone skip those calls.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.oauth.model.interactor.OAuthLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.oauth.router.OAuthRouter
import bramerex.ru.fitnesskit.modules.profile.oauth.view.OAuthLoginView

class OAuthLoginPresenterImpl(
        view: OAuthLoginView,
        private val router: OAuthRouter,
        private val interactor: OAuthLoginInteractor
) : BasePresenter2<OAuthLoginView>(view), OAuthLoginPresenter {

    /** Загрузить данные с сервера и отображение соответствующего вью */
    override fun requestData() {
        // The spinner is not hidden here on success; it stays until the page loads, when the
        // view's page-finished callback hides it.
        view?.showProgressBar()
        val dataSource = interactor
                .getOAuthLink()
                .observeOn(AndroidSchedulers.mainThread())
        // Each emitted link goes to showForm, and an error is logged through ErrorHandler before
        // the generic message appears.
        dataSource.subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    view?.showForm(it)
                }
        )
    }

    /** Входит в приложение и открывает ввод данных пользователя.
     * authCode - код авторизации.
     * Получается из ссылки в webview.
     */
    override fun login(authCode: String) {
        view?.showProgressBar()
        val dataSource = interactor
                .login(authCode = authCode)
                .observeOn(AndroidSchedulers.mainThread())
        // Progress is hidden on both outcomes first, and only success moves on to the user data
        // input screen.
        dataSource.subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    view?.hideProgressBar()
                    router.openUserInputData()
                }
        )
    }
}
