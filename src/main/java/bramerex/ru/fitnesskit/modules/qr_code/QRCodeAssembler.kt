/*
 * Wires up the QR code screen: the presenter gets the fragment as its view and a new interactor,
 * which needs nothing passed in.
 */
package bramerex.ru.fitnesskit.modules.qr_code

import bramerex.ru.fitnesskit.modules.qr_code.model.interactor.QRCodeInteractorImpl
import bramerex.ru.fitnesskit.modules.qr_code.presenter.QRCodePresenterImpl
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment

class QRCodeAssembler {

    fun assemble(view: QRCodeFragment) {
        view.presenter = QRCodePresenterImpl(view, QRCodeInteractorImpl())
    }
}
