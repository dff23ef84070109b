/*
 * Shows a form for buying a service as a gift. The fragment reads the recipient's name and phone,
 * checks them, and passes them to the presenter's buyClicked. The presenter is wired by
 * ServiceGiftAssembler in initPresenter. The payment data comes in as a Parcelable argument, which
 * newInstance stores under SERVICE_GIFT_FRAGMENT and getPrePaymentData reads back. The phone field
 * gets an input mask that starts with the country code.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.android.synthetic.main.service_gift_fragment.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.ServiceGiftAssembler
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

class ServiceGiftFragment : BaseFragment<ServiceGiftPresenter>(), ServiceGiftView {

    override fun getLayoutResource() = R.layout.service_gift_fragment

    override fun initPresenter() {
        ServiceGiftAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle("")

        buyBtn.setOnClickListener {
            // Keep only digits and '+' from the masked input
            val noScreenPhoneNumber = phoneNumberET
                .text
                .toString()
                .replace(Regex("[^0-9+]"), "")
            // Only the first name and phone are required. The stripped phone must be longer than
            // four characters, so a field holding little beyond the country code is rejected and a
            // toast is shown instead.
            if (nameET.text.toString().isNotEmpty() && noScreenPhoneNumber.length > 4) {
                presenter.buyClicked(
                    phoneNumber = noScreenPhoneNumber,
                    lastName = lastNameET.text.toString(),
                    firstName = nameET.text.toString(),
                    paternalName = patronymicET.text.toString()
                )
            } else {
                showToast("Пожалуйста, заполните имя и номер телефона человека, для кого Вы покупаете в подарок")
            }
        }

        initPhoneEditText()
    }

    /**
     * The safe cast yields null when arguments are missing or the stored value is not
     * PrePaymentData.
     */
    override fun getPrePaymentData(): PrePaymentData? =
        (arguments?.getParcelable(SERVICE_GIFT_FRAGMENT) as? PrePaymentData)

    private fun initPhoneEditText() {
        val mask = "${FormSettings.COUNTRY_CODE} ([___]) [___]-[__]-[__]"
        // One listener both formats text as it is typed and reacts to focus changes, so it is
        // registered in both roles.
        val listener = MaskedTextChangedListener(mask, true, phoneNumberET, null, null)
        phoneNumberET.addTextChangedListener(listener)
        phoneNumberET.onFocusChangeListener = listener

        // The country code is filled in only when the field is empty, so restored text is not
        // overwritten.
        if (phoneNumberET.text.isNullOrEmpty()) {
            phoneNumberET.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
    }

    companion object {
        const val SERVICE_GIFT_FRAGMENT = "SERVICE_GIFT_FRAGMENT"

        /**
         * Building the fragment through this factory puts the argument in place before
         * getPrePaymentData can read it.
         */
        fun newInstance(prePaymentData: PrePaymentData): Fragment {
            val result = ServiceGiftFragment()
            val bundle = Bundle().apply {
                putParcelable(SERVICE_GIFT_FRAGMENT, prePaymentData)
            }
            result.arguments = bundle
            return result
        }
    }
}
