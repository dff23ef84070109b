/*
 * Shows the progress bar and requests a code 600 pixels on a side. Then, on the main thread, it
 * hides the bar and shows either the picture or the common error message.
 */
package bramerex.ru.fitnesskit.modules.qr_code.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.qr_code.model.interactor.QRCodeInteractor
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeView

class QRCodePresenterImpl(
    view: QRCodeView,
    private val interactor: QRCodeInteractor
) : BasePresenter2<QRCodeView>(view), QRCodePresenter {

    override fun requestQRCode() {
        // The bar goes up before the request, so that success and error each have a bar to take
        // down. Every view call uses view?, so a view that is already gone is skipped.
        view?.showProgressBar()
        interactor.requestQRCode(QR_CODE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.showQRCode(it)
                })
    }

    companion object {
        /** Side of the picture, in pixels. */
        private const val QR_CODE_SIZE = 600
    }
}
