/*
 * Adds the recipient's phone and full name to the purchase's order parameters as a JSON object,
 * then sends the purchase to pre-payment. The rest of the pre-payment data comes from the view
 * unchanged.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter

import org.json.JSONObject

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftView

/** The purchase goes on to pre-payment with the gift's recipient in the order's parameters. */
class ServiceGiftPresenterImpl(view: ServiceGiftView, private val router: ProductDescriptionRouter)
    : BasePresenter2<ServiceGiftView>(view), ServiceGiftPresenter {

    override fun buyClicked(phoneNumber: String, lastName: String, firstName: String, paternalName: String) {
        // With no view or no pre-payment data, the tap does nothing and no navigation happens.
        val prePaymentData = view?.getPrePaymentData() ?: return
        // Replaces any earlier orderParameters. The four values are stored under the keys
        // gift_phone, gift_last_name, gift_first_name and gift_paternal_name, exactly as passed,
        // even when they are empty.
        prePaymentData.orderParameters = JSONObject()
                .put("gift_phone", phoneNumber)
                .put("gift_last_name", lastName)
                .put("gift_first_name", firstName)
                .put("gift_paternal_name", paternalName)
                .toString()
        router.openPrePayment(prePaymentData)
    }
}
