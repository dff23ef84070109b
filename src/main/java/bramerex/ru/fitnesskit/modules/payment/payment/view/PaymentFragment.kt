/*
 * Hosts the payment screen: it reads a Payment from its arguments and shows either a WebView with
 * the payment form or a form for entering an amount, forwarding input to the presenter. A
 * WebViewClient watches each page that starts loading for the two return addresses and closes the
 * screen on either one, reporting an error on the failure address. When the form opens in an
 * external browser, a flag stops data from being requested again, and the next onResume closes the
 * screen. newInstance must be used to create the fragment, because getPaymentData and the toolbar
 * header depend on the argument it stores.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.payment_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.payment.PaymentAssembler
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentPresenter
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

/**
 * Payment view fragment.
 */
class PaymentFragment : BaseFragment<PaymentPresenter>(), PaymentView {

    companion object {
        private const val PAYMENT_ARGUMENT = "PAYMENT_ARGUMENT"

        private const val URL_RETURN_OK = "https://www.return-ok.example"
        private const val URL_RETURN_NO = "https://return-fail.example"

        /**
         * The Payment is stored as a Parcelable under PAYMENT_ARGUMENT; a fragment created without
         * it gets null payment data and the EMPTY operation type.
         */
        fun newInstance(payment: Payment): PaymentFragment {
            val fragment = PaymentFragment()
            val bundle = Bundle().apply {
                putParcelable(PAYMENT_ARGUMENT, payment)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter() {
        PaymentAssembler().assemble(this)
    }

    /**
     * Set by openUrlExternal and cleared by onResume; while it is true, requestData does not call
     * the presenter.
     */
    private var paymentFormOpenedExternal: Boolean = false

    override fun requestData() {
        if (!paymentFormOpenedExternal) {
            presenter.requestData()
        }
    }

    override fun getLayoutResource(): Int = R.layout.payment_fragment

    override fun getScreenName(): String = getString(
        R.string.payment_screen_name_with_arguments,
        getOperationType().operationTypeName
    )

    private fun getOperationType(): OperationType {
        return getPaymentData()?.operationType ?: OperationType.EMPTY
    }

    override fun getPaymentData(): Payment? {
        return arguments?.getParcelable(PAYMENT_ARGUMENT)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getOperationType().header)
        amountUnderline.setBackgroundColor(Settings.COLOR_PRIMARY)
        oferta.setTextColor(Settings.COLOR_PRIMARY)
        secure.setTextColor(Settings.COLOR_PRIMARY)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The match uses contains, so a return address followed by any path or query still
                // matches; the success address is checked first.
                url?.also {
                    when {
                        url.contains(URL_RETURN_OK) -> {
                            lifecycleActivity?.onBackPressed()
                        }
                        url.contains(URL_RETURN_NO) -> {
                            // The failure address is reported through ErrorHandler before the
                            // screen closes, while the success address just closes it.
                            ErrorHandler().handle("payment error")
                            lifecycleActivity?.onBackPressed()
                        }
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the progress bar that the presenter showed before requesting the form.
                hideProgressBar()
            }
        }
        // Cache and history are cleared each time the views are set up, so an earlier payment page
        // is not reused.
        webView.clearCache(true)
        webView.clearHistory()
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true

        secure.setOnClickListener {
            openUrlInternal(PaymentSettings.SECURITY_LINK, "")
        }
    }

    override fun openUrlExternal(url: String) {
        paymentFormOpenedExternal = true
        super.openUrlExternal(url)
    }

    override fun onResume() {
        super.onResume()

        // On return from the external browser, the flag is reset and the screen closes instead of
        // staying on a page with no form.
        if (paymentFormOpenedExternal) {
            paymentFormOpenedExternal = false
            back()
        }
    }

    override fun showPaymentForm(form: PaymentFormData) {
        with(webView) {
            visibility = View.VISIBLE
            amountForm.visibility = View.GONE
            // An empty form means the page is loaded straight from baseUrl; otherwise the HTML is
            // rendered with baseUrl as its base, so relative references resolve against it.
            if (form.form.isEmpty()) {
                loadUrl(form.baseUrl)
            } else {
                loadDataWithBaseURL(
                    form.baseUrl,
                    form.form,
                    "text/html; charset=UTF-8", null, null
                )
            }
        }
    }

    override fun getAmountFromForm(): Float {
        // toFloat throws NumberFormatException on blank or non-numeric text; the presenter's
        // submitAmountFormClicked catches it and shows a toast.
        return amountEditText.text.toString().toFloat()
    }

    override fun showClub(club: ClubData) {
        // The offer link gets its click handler only here, after the presenter delivers the club.
        oferta.setOnClickListener {
            openUrlInternal(club.ofertaUrl, getString(R.string.payment_club_title))
        }
    }

    override fun showPaymentAmountForm() {
        with(webView) {
            visibility = View.GONE
            amountForm.visibility = View.VISIBLE
            currencySymbol.text = PaymentSettings.CURRENCY_SYMBOL

            amountEditTextLayout.setOnClickListener {
                amountEditText.requestFocus()
                showKeyboard()
            }

            // The minimum is shown as the club value followed by the currency symbol, for example
            // "500" plus the symbol.
            val minAmount = "${ClubSettings.get().refillDepositMinValue} ${PaymentSettings.CURRENCY_SYMBOL}"
            minValueValidationError.text = getString(R.string.refill_deposit_minimum_value_error, minAmount)

            amountEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null text is sent as an empty string, which the presenter treats as not an
                    // integer and answers by hiding the error.
                    presenter.amountChanged(s?.toString() ?: "")
                }
            })

            submitButton.setOnClickListener {
                presenter.submitAmountFormClicked()
            }
        }
    }

    override fun showAmountValidationError() {
        minValueValidationError.visibility = View.VISIBLE
        // Without an attached context the underline colour is left unchanged, and only the message
        // is shown.
        context?.let { amountUnderline.setBackgroundColor(ContextCompat.getColor(it, R.color.red)) }
    }

    override fun hideAmountValidationError() {
        // INVISIBLE keeps the message's space in the layout, so the form does not shift when the
        // error toggles.
        minValueValidationError.visibility = View.INVISIBLE
        context?.let { amountUnderline.setBackgroundColor(Settings.COLOR_PRIMARY) }
    }

}
