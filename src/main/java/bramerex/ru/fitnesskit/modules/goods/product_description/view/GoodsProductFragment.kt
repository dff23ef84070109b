/*
 * Shows one product's detail screen and lets the user buy it, or buy it as a gift. newInstance
 * stores the product and seller id as fragment arguments, and initViewsKotlin reads them back to
 * fill the name and description, pass the product to the presenter, and set up the image, buttons
 * and recurrent agreement. The ProductDescriptionView getters expose those arguments and the shown
 * text, and the remaining overrides switch the buy button between progress, priced, unavailable
 * and hidden states. Every widget lookup goes through view!!, so these methods may run only while
 * the fragment's view exists.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.ProductDescriptionAssembler
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.ui.DefaultIconButton
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks
import bramerex.ru.fitnesskit.util.visible
import bramerex.ru.fitnesskit.util.HtmlUtils
import bramerex.ru.fitnesskit.util.UIUtils

class GoodsProductFragment : BaseFragment<ProductDescriptionPresenter>(), ProductDescriptionView {

    companion object {
        /**
         * Bundle keys shared by newInstance and every getter below that reads the arguments.
         */
        const val PRODUCT_ARG = "PRODUCT_ARG"
        const val SELLER_ID_ARG = "SELLER_ID_ARG"

        @JvmStatic
        fun newInstance(product: ProductData?, sellerId: String): GoodsProductFragment {
            val fragment = GoodsProductFragment()
            val arguments = Bundle()
            arguments.putParcelable(PRODUCT_ARG, product)
            arguments.putString(SELLER_ID_ARG, sellerId)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Yields an empty string when there are no arguments or no seller id was stored.
     */
    override fun getSellerId(): String = arguments?.getString(SELLER_ID_ARG) ?: ""

    override fun isNeedVerification(): Boolean {
        // A missing arguments bundle or parcel falls back to a fresh ProductData(), so the result
        // is that object's default; getServiceId and getAmount follow the same pattern.
        val product: ProductData = arguments?.getParcelable(PRODUCT_ARG) ?: ProductData()
        return product.needVerification
    }

    override fun getServiceId(): String {
        val product: ProductData = arguments?.getParcelable(PRODUCT_ARG) ?: ProductData()
        return product.id
    }

    override fun getAmount(): Float {
        val product: ProductData = arguments?.getParcelable(PRODUCT_ARG) ?: ProductData()
        return product.price
    }

    /**
     * Reads the text now on screen rather than the product field, so it reflects the name only
     * after initViewsKotlin has set it.
     */
    override fun getName(): String = view!!.findViewById<ChangeFontTextView>(R.id.name).text.toString()

    override fun getDescription(): String = view!!.findViewById<ChangeFontTextView>(R.id.description).text.toString()

    /**
     * Unlike the getters above, this returns null instead of a default when the argument is
     * missing or is not a ProductData.
     */
    override fun getProduct(): ProductData? = arguments?.get(PRODUCT_ARG) as? ProductData

    /**
     * The agreement is shown only when recurrent payments are allowed and the product is
     * recurrent; in every other case the layout is hidden.
     */
    private fun initRecurrentAgreementText(product: ProductData) {
        if (PaymentSettings.ALLOW_RECURRENTS && product.isRecurrent) {
            view!!.findViewById<LinearLayout>(R.id.userAgreementLayout).visibility = View.VISIBLE
            val recurrentAgreementSecondPart = SpannableString(GoodsSettings.RECURRENT_AGREEMENT_SECOND_PART)
            // The underline covers the whole second part. Because concat keeps spans, only that
            // part is underlined in the joined text.
            recurrentAgreementSecondPart.setSpan(UnderlineSpan(), 0, recurrentAgreementSecondPart.length, 0)
            view!!.findViewById<TextView>(R.id.userAgreement).text =
                    TextUtils.concat(
                            GoodsSettings.RECURRENT_AGREEMENT_FIRST_PART,
                            " ",
                            recurrentAgreementSecondPart
                    )
            // The whole TextView is clickable, not just the underlined part, and it opens the
            // club's recurrents agreement URL.
            view!!.findViewById<TextView>(R.id.userAgreement).setOnClickListener {
                openUrl(ClubSettings.get().recurrentsUserAgreement)
            }
        } else {
            view!!.findViewById<LinearLayout>(R.id.userAgreementLayout).visibility = View.GONE
        }
    }

    override fun getScreenName(): String = getString(R.string.product_description_title)

    /**
     * All setup below runs only when the argument is a ProductData; otherwise the layout stays as
     * inflated.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        (arguments?.get(PRODUCT_ARG) as? ProductData)?.let { product ->
            this.view!!.findViewById<ChangeFontTextView>(R.id.name).text = product.name

            // A description that already holds link tags is parsed as HTML. Any other description
            // is stripped of HTML, and then its web addresses and phone numbers are turned into
            // links.
            val description: Spanned = if (HtmlUtils.checkLinksTag(product.description)) {
                Html.fromHtml(product.description)
            } else {
                setWebAndPhoneNumberLinks(HtmlUtils.cleanHtml(product.description), this) as Spanned
            }
            // LinkMovementMethod is needed for the link spans in the description to react to taps.
            this.view!!.findViewById<ChangeFontTextView>(R.id.description).movementMethod = LinkMovementMethod.getInstance()
            this.view!!.findViewById<ChangeFontTextView>(R.id.description).text = description

            // The name and description are set before the presenter is initialized, so getName and
            // getDescription already return the product's text by then.
            presenter!!.initialize(product)
            initProductImage(product)
            initPaymentButton()
            initGiftPurchase()
            initRecurrentAgreementText(product)
        }
    }

    /**
     * An empty price changes nothing, so any progress spinner keeps showing. For example, price
     * "1500" gives "1500", a space, the currency symbol, two spaces, then the buy label.
     */
    override fun showPriceButton(price: String) {
        if (price.isNotEmpty()) {
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = true
            view!!.findViewById<DefaultButton>(R.id.buyButton).isEnabled = true
            view!!.findViewById<DefaultButton>(R.id.buyButton).text =
                    price + " " + PaymentSettings.CURRENCY_SYMBOL + "  " +
                            getString(R.string.product_description_buy_button)
            view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        }
    }

    /**
     * The buy button and spinner are hidden, while the gift button stays visible but disabled.
     */
    override fun disablePriceButton() {
        view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = false
        view!!.findViewById<DefaultButton>(R.id.buyButton).isEnabled = false
        view!!.findViewById<DefaultButton>(R.id.buyButton).text =
                getString(R.string.product_description_buy_unavailable)
        view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
    }

    /**
     * Removes the spinner, buy button and gift button from the layout entirely.
     */
    override fun hidePriceButton() {
        view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.GONE
    }

    /**
     * Clears the buy label while the spinner shows and disables both buttons; showPriceButton
     * re-enables them.
     */
    override fun showPriceButtonProgress() {
        view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.VISIBLE
        view!!.findViewById<DefaultButton>(R.id.buyButton).text = ""
        view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = false
        view!!.findViewById<DefaultButton>(R.id.buyButton).isEnabled = false
    }

    /**
     * When goods payment is unavailable, the buy button is hidden and gets no click listener.
     */
    private fun initPaymentButton() {
        if (PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE) {
            view!!.findViewById<DefaultButton>(R.id.buyButton).setOnClickListener {
                buyClicked()
            }
        } else {
            view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        }
    }

    /**
     * Both branches end in presenter.buyClicked; only a recurrent product can be stopped first, by
     * the agreement check.
     */
    private fun buyClicked() {
        val product = getProduct()
        if (PaymentSettings.ALLOW_RECURRENTS && product?.isRecurrent == true) {
            // A visible agreement checkbox must be checked before a recurrent purchase
            if (view!!.findViewById<CheckBox>(R.id.checkBox).visibility == View.VISIBLE) {
                // An unchecked box shows an error dialog with an empty title and cancels the
                // purchase. A hidden checkbox skips this check.
                if (!view!!.findViewById<CheckBox>(R.id.checkBox).isChecked) {
                    showDialog("", getString(R.string.goods_recurrents_not_checked_error))
                    return
                }
            }
            presenter?.buyClicked()
        } else {
            presenter?.buyClicked()
        }
    }

    /**
     * Nothing happens without a context. Centre crop is always applied, and the SURGUT design adds
     * 12dp rounded top corners.
     */
    private fun initProductImage(product: ProductData) {
        context?.let { nonNullContext ->
            val list = mutableListOf<Transformation<Bitmap>>(CenterCrop())
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                list.add(
                        RoundedCornersTransformation(
                                UIUtils.convertDpToPixel(12f).toInt(),
                                0, RoundedCornersTransformation.CornerType.TOP
                        )
                )
            }

            // A null or empty URL hides the image view, yet the Glide request below is still
            // issued.
            if (product.imageUrl.isNullOrEmpty()) {
                view!!.findViewById<ImageView>(R.id.imageView).gone()
            } else {
                view!!.findViewById<ImageView>(R.id.imageView).visible()
            }

            // Glide loads at a fixed 1000x500 pixel size, shows the placeholder until the image
            // arrives, and skips the fade-in.
            Glide.with(nonNullContext)
                    .load(product.imageUrl)
                    .apply(RequestOptions().transform(*list.toTypedArray()))
                    .placeholder(R.drawable.placeholder)
                    .override(1000, 500)
                    .dontAnimate()
                    .into(view!!.findViewById<ImageView>(R.id.imageView))
        }
    }

    /**
     * Gift purchase visibility follows Settings.BUY_AS_GIFT, but hidePriceButton can later hide
     * the button regardless.
     */
    private fun initGiftPurchase() {
        if (Settings.BUY_AS_GIFT) {
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.VISIBLE
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).setOnClickListener {
                presenter?.purchaseAsGiftClicked()
            }
        } else {
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.GONE
        }
    }

    override fun initPresenter() {
        val productDescriptionAssembler = ProductDescriptionAssembler()
        // The assembler wires a presenter to this view and the activity's navigator; the cast
        // throws unless the host activity is a MainActivity.
        productDescriptionAssembler.assemble(this, (lifecycleActivity as MainActivity).navigator)
    }

    override fun getLayoutResource(): Int {
        // This layout must contain every view id looked up in this class.
        return R.layout.goods_product_description_fragment
    }

}
