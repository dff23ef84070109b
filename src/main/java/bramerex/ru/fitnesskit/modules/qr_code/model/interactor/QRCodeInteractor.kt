/*
 * Returns a finished bitmap, so the presenter never handles the raw code.
 */
package bramerex.ru.fitnesskit.modules.qr_code.model.interactor

import android.graphics.Bitmap
import io.reactivex.Observable

interface QRCodeInteractor {
    /** The client's card code as a QR picture of [size] pixels a side. */
    fun requestQRCode(size: Int): Observable<Bitmap>
}
