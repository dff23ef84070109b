/*
 * Fetches the card on the io scheduler and draws its code as a QR bitmap in the map step, so the
 * encoding also runs off the main thread. An exception from the writer reaches the subscriber as
 * onError.
 */
package bramerex.ru.fitnesskit.modules.qr_code.model.interactor

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.network.ServiceFactory

class QRCodeInteractorImpl : QRCodeInteractor {

    override fun requestQRCode(size: Int): Observable<Bitmap> =
        ServiceFactory.qrCodeApiService.getClientCard()
            .subscribeOn(Schedulers.io())
            .map { encode(it.cardCode ?: "", size) }

    private fun encode(code: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size)
        // Each cell of the matrix becomes one pixel, black when the cell is set and white when it
        // is not. RGB_565 has no alpha channel, which two opaque colours do not need.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }
}
