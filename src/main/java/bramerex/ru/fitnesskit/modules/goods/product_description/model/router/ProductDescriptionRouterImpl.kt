/*
 * Carries out product screen navigation. It delegates login, pre-payment, seller choice and
 * verification to FragmentNavigator's dedicated methods. The gift screen is built here and swapped
 * in with changeFragment.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.router

import androidx.fragment.app.Fragment

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

class ProductDescriptionRouterImpl(fragment: Fragment, fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator, fragment), ProductDescriptionRouter {

    override fun openLogin() {
        // fromScreen is set to true, telling the navigator the login was opened from a screen.
        fragmentNavigator.navigateToLogin(fromScreen = true)
    }

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        fragmentNavigator.navigateToPrePayment(prePaymentData)
    }

    override fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>) {
        fragmentNavigator.navigateToSelectEmployee(product, employees)
    }

    override fun openServiceGift(prePaymentData: PrePaymentData) {
        // The same ProductDescriptionRouterImpl type then serves the gift screen, as
        // ServiceGiftAssembler shows.
        fragmentNavigator.changeFragment(ServiceGiftFragment.newInstance(prePaymentData))
    }

    override fun openVerification(prePaymentData: PrePaymentData) {
        fragmentNavigator.navigateToVerification(prePaymentData)
    }
}
