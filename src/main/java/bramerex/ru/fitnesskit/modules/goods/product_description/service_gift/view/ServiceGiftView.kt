/*
 * View contract of the gift screen. It supplies the pending purchase data, or null when there is
 * none.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface ServiceGiftView : BaseView {
    fun getPrePaymentData(): PrePaymentData?
}
