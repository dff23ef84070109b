/*
 * Drives a product description screen: it sets up the price button, walks a purchase or gift tap
 * to the right next screen, and builds the payment data those screens receive. When marketing
 * promotions are on, initialize fetches a marketing price and caches it in price, and every later
 * PrePaymentData uses that price instead of the view's amount. buyClicked checks login, then
 * verification, then seller choice. A verification check answers asynchronously through
 * verificationStatus, and a seller-list fetch is handled inside getServiceEmployees. Both paths
 * finish in createPrepayment, which reads its fields from the view and returns null once the view
 * is gone.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.presenter

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractor
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.fitnesskit.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.BalanceFormatter

class ProductDescriptionPresenterImpl(
        view: ProductDescriptionView,
        private val router: ProductDescriptionRouter,
        private val balanceFormatter: BalanceFormatter,
        private val interactor: ProductDescriptionInteractor,
        private val verificationInteractor: VerificationInteractor
) : BasePresenter2<ProductDescriptionView>(view), ProductDescriptionPresenter, ProductDescriptionInteractorOutput,
    VerificationInteractorOutput {

    /**
     * Marketing price from the last successful fetch. It stays null when promotions are off, the
     * product is a promotion, or the fetch failed, and createPrepayment then falls back to the
     * view's getAmount.
     */
    private var price: Float? = null

    override fun initialize(product: ProductData) {
        view?.run {
            // Promotion products get no price button and no marketing-price request.
            if (product.isPromotion) {
                hidePriceButton()
            } else {
                if (PaymentSettings.MARKETING_PROMOTIONS) {
                    showPriceButtonProgress()
                    // The price button stays in its progress state until this emits; on failure
                    // the error is reported and the product's own price is shown instead.
                    interactor.getMarketingPrice(product.id, getSellerId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onError = {
                                ErrorHandler().handle(it)
                                showPrice(product)
                            }) {
                                // Cached before display so that a later purchase is charged the
                                // same price the button shows.
                                price = it.price
                                showPrice(it)
                            }
                } else {
                    showPrice(product)
                }
            }
        }
    }

    private fun showPrice(product: ProductData) {
        // A price of zero or below disables the button instead of showing a formatted amount.
        if (product.price > 0)
            view?.showPriceButton(balanceFormatter.formatBalance(product.price))
        else
            view?.disablePriceButton()
    }

    /**
     * Does nothing if the view is gone or has no product. Login is checked before verification, so
     * unauthenticated users never trigger a verification request.
     */
    override fun buyClicked() {
        view?.run {
            getProduct()?.let { product ->
                if (!User.instance.isAuthenticated) {
                    view?.dismissPullUp()
                    router.openLogin()
                } else if (product.needVerification) {
                    // The answer arrives later in verificationStatus, not as a return value.
                    verificationInteractor.getVerificationStatus()
                } else {
                    handleNextPaymentScreen()
                }
            }
        }
    }

    /**
     * The first matching branch wins, so order matters. For example, if a seller id is already set
     * and PRICE_TYPES is true, prepayment opens at once and no employee list is fetched.
     */
    private fun handleNextPaymentScreen() {
        view?.run {
            getProduct()?.let { product ->
                when {
                    // если продавец уже указан
                    getSellerId().isNotEmpty() -> openPrepayment()
                    // если необходимо отображать диалог с выбором продавца по его цене
                    PaymentSettings.PRICE_TYPES -> getServiceEmployees(product)
                    // если в продукте нет продавцов
                    product.employees.isEmpty() -> openPrepayment()
                    // если необходимо рандомно брать продавца
                    Settings.RANDOM_TRAINER_SELLER -> {
                        // Takes the first employee. The list is non-empty here because the empty
                        // case was caught by the branch above.
                        val trainerId = product.employees.firstOrNull()
                        if (trainerId != null) {
                            view?.dismissPullUp()
                            val data = createPrepayment(trainerId)
                            if (data != null) {
                                router.openPrePayment(data)
                                // The return skips the error log below, which is reached only when
                                // the view vanished or createPrepayment returned null.
                                return
                            }
                        }
                        Log.e("ProductDescription", "Random seller not found")
                    }
                    // если не выбрано ничего из вышеперечисленного, то открывается диалог выбора сотрудника
                    else -> {
                        view?.dismissPullUp()
                        router.openSelectEmployee(product, emptyList())
                    }
                }
            }
        }
    }

    /**
     * The progress bar is hidden on both success and error. An empty seller list falls back to
     * prepayment with the view's own seller id.
     */
    private fun getServiceEmployees(product: ProductData) {
        view?.showProgressBar()
        interactor.getServiceEmployees(product.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                        onError = {
                            view?.hideProgressBar()
                            ErrorHandler().handle(it)
                        },
                        onNext = { sellers ->
                            view?.hideProgressBar()
                            if (sellers.isEmpty()) {
                                openPrepayment()
                            } else {
                                this.view?.dismissPullUp()
                                router.openSelectEmployee(product, sellers)
                            }
                        }
                )
    }

    /**
     * Gift purchases skip the verification and seller-selection steps and use the view's seller id
     * directly.
     */
    override fun purchaseAsGiftClicked() {
        if (!User.instance.isAuthenticated) {
            view?.dismissPullUp()
            router.openLogin()
        } else {
            view?.dismissPullUp()
            createPrepayment()?.let { router.openServiceGift(it) }
        }
    }

    override fun verificationStatus(status: VerificationStatus) {
        if (status != null) {
            view?.dismissPullUp()
            // Only the exact string "Verified" counts as verified. Any other status sends the user
            // to the verification screen, carrying the prepayment data.
            if (status.status == "Verified") {
                createPrepayment()
                openPrepayment()
            } else {
                createPrepayment()?.let {router.openVerification(it) }
            }
        }
    }

    /**
     * The pull-up is dismissed even when no prepayment data can be built and nothing opens.
     */
    private fun openPrepayment() {
        view?.dismissPullUp()
        createPrepayment()?.let { router.openPrePayment(it) }
    }

    /**
     * An empty creatureId means the seller comes from the view. Each field is read from the view
     * at call time, so the result reflects the screen's current state.
     */
    private fun createPrepayment(creatureId: String = ""): PrePaymentData? =
            view?.run {
                // For example, createPrepayment("42") sets sellerId to "42", while
                // createPrepayment() uses getSellerId(), which may itself be empty.
                val trainerId = if (creatureId.isEmpty()) getSellerId() else creatureId

                PrePaymentData(
                        operationType = OperationType.GOODS,
                        itemName = getName(),
                        itemDescription = getDescription(),
                        serviceId = getServiceId(),
                        price = price ?: getAmount(),
                        sellerId = trainerId,
                        isMembership = getProduct()?.isMembership ?: false,
                        isRecurrent = getProduct()?.isRecurrent ?: false,
                        ""
                )
            }
}
