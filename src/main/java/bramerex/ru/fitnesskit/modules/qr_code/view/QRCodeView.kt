/*
 * Screen that displays a QR code handed over as a ready bitmap.
 */
package bramerex.ru.fitnesskit.modules.qr_code.view

import android.graphics.Bitmap
import bramerex.ru.fitnesskit.base.BaseView

interface QRCodeView : BaseView {
    fun showQRCode(image: Bitmap)
}
