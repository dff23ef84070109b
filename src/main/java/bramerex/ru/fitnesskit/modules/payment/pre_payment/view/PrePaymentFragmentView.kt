package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentPresenter

/**
 * Ties the base fragment to the pre-payment presenter type and the pre-payment view contract.
 */
abstract class PrePaymentFragmentView : BaseFragment<PrePaymentPresenter>(), PrePaymentView
