/*
 * Declares the QR screen's only action, loading and showing the code of the client's card.
 */
package bramerex.ru.fitnesskit.modules.qr_code.presenter

interface QRCodePresenter {

    /** Shows the signed-in client's card code as a QR picture. */
    fun requestQRCode()
}
