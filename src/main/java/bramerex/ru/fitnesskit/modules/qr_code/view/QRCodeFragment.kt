/*
 * Shows a QR code bitmap: QRCodeAssembler wires the presenter, requestData asks it for the code,
 * and the presenter answers through showQRCode.
 */
package bramerex.ru.fitnesskit.modules.qr_code.view

import android.graphics.Bitmap
import android.widget.ImageView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.qr_code.QRCodeAssembler
import bramerex.ru.fitnesskit.modules.qr_code.presenter.QRCodePresenter

class QRCodeFragment : BaseFragment<QRCodePresenter>(), QRCodeView {

    override fun getLayoutResource() = R.layout.qr_code_fragment

    override fun initPresenter() {
        QRCodeAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestQRCode()
    }

    override fun showQRCode(image: Bitmap) {
        // Needs the fragment's view to exist; view!! throws if this is called before the view is
        // created or after it is destroyed.
        view!!.findViewById<ImageView>(R.id.qrCodeImg).setImageBitmap(image)
    }

}
