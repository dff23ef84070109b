/*
 * Contract of the gift purchase presenter: it turns the recipient's details into a purchase.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter

interface ServiceGiftPresenter {

    /** Buys the service as a gift for the person with this phone and name. */
    fun buyClicked(phoneNumber: String, lastName: String, firstName: String, paternalName: String)
}
