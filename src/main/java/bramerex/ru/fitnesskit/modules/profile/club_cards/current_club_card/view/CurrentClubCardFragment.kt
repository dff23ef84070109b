/*
 * Shows a club card's details and a buy button, driven by a ProductDescriptionPresenter that
 * CurrentClubCardAssembler sets up in initPresenter. The product arrives as a Parcelable argument
 * and is read back on every access. onCreateView inflates the data-binding layout and binds a
 * ClubCardItem built from it. initViewsKotlin then initializes the presenter, renders the
 * description and wires the buy button. The presenter answers through the price-button callbacks
 * and reads purchase details through the getters at the end, which supply defaults when no product
 * argument exists.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.CurrentClubCardFragmentBinding
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.fitnesskit.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.CurrentClubCardAssembler
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.HtmlUtils
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.money
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks

class CurrentClubCardFragment: BaseFragment<ProductDescriptionPresenter>(),
    CurrentClubCardView, ProductDescriptionView {

    private val balanceFormatter = BalanceFormatter()

    companion object {

        private const val PRODUCT_ARG = "PRODUCT_ARG"

        fun newInstance(product: ProductData) : CurrentClubCardFragment {
            val fragment = CurrentClubCardFragment()
            val args = Bundle()
            args.putParcelable(PRODUCT_ARG, product)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getProduct(): ProductData? {
            return arguments?.getParcelable(PRODUCT_ARG)
    }

    override fun getLayoutResource() = R.layout.current_club_card_fragment

    override fun initPresenter() {
        CurrentClubCardAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("Описание карты")

        // Without a product argument the presenter is not initialized and the description stays
        // empty, but the buy listener is still attached.
        getProduct()?.let { product ->
            presenter.initialize(product)

            // Descriptions that already contain link tags are parsed as HTML. Others are cleaned
            // with HtmlUtils and then passed through setWebAndPhoneNumberLinks.
            val text = if (HtmlUtils.checkLinksTag(product.description)) {
                Html.fromHtml(product.description)
            } else {
                HtmlUtils.cleanHtml(product.description).setWebAndPhoneNumberLinks(this)
            }

            // LinkMovementMethod makes the link spans in the text respond to taps.
            requireView().findViewById<TextView>(R.id.tvDescription).movementMethod = LinkMovementMethod.getInstance()
            requireView().findViewById<TextView>(R.id.tvDescription).text = text
        }
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).setOnClickListener {
            presenter.buyClicked()
        }
        showToolbarBackButton(true)
    }

    override fun showPriceButton(price: String) {
        // An empty price leaves the button as it was. Otherwise the text is the price, the
        // currency symbol, two spaces and the buy label, so 990 gives 990, the symbol, then the
        // label.
        if (price.isNotEmpty()) {
            requireView().findViewById<View>(R.id.cardLayout)
                .findViewById<ImageView>(R.id.iconRubImg)
                .setImageResource(money.iconCurrency)
            requireView().findViewById<DefaultButton>(R.id.buyCardBtn).isEnabled = true
            requireView().findViewById<DefaultButton>(R.id.buyCardBtn).text = "${price} ${PaymentSettings.CURRENCY_SYMBOL}  ${getString(R.string.product_description_buy_button)}"
        }
    }

    /**
     * Besides disabling the button, this hides all four cost views, so the card shows no price at
     * all.
     */
    override fun disablePriceButton() {
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).isEnabled = false
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).text = getString(R.string.product_description_buy_unavailable)
        requireView().findViewById<TextView>(R.id.costTitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.cost).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iconRubImg).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.newCostTxt).visibility = View.GONE
    }

    override fun hidePriceButton() {
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).visibility = View.GONE
    }

    /**
     * A blank text and a disabled state mark a pending price. showPriceButton enables the button
     * again once it gets a non-empty price.
     */
    override fun showPriceButtonProgress() {
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).text = ""
        requireView().findViewById<DefaultButton>(R.id.buyCardBtn).isEnabled = false
    }

    /**
     * This is assigned in onCreateView before getItem runs. getItem touches it, so calling getItem
     * earlier throws for an uninitialized lateinit property.
     */
    private lateinit var binding: CurrentClubCardFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.current_club_card_fragment, container, false)
        // The binding root, not the view from super.onCreateView, is what the framework receives.
        val view = binding.root

        binding.cardItem = getItem()

        return view
    }

    fun getItem(): ClubCardItem {
        // A missing argument falls back to a default ProductData, so the binding still gets an
        // item.
        val prod = getProduct() ?: ProductData()
        // An empty duration hides the time icon and title as a side effect of building the item.
        if (prod.duration.isEmpty()) {
            binding.cardLayout.iconTimeImg.gone()
            binding.timeTitle.gone()
        }
        // The float price is turned into text before BalanceFormatter sees it, so 1500f is passed
        // as "1500.0".
        return ClubCardItem(
            productId = prod.id,
            name = prod.name,
            price = prod.price,
            priceString = balanceFormatter.formatBalance(prod.price.toString()),
            duration = prod.duration,
            priceOld = prod.oldPrice,
            description = prod.description,
            needVerification = prod.needVerification
        )
    }

    /**
     * With no product argument these getters fall back to false, an empty string or 0f.
     * getSellerId returns an empty string in every case.
     */
    override fun isNeedVerification(): Boolean = getProduct()?.needVerification ?: false
    override fun getServiceId(): String = getProduct()?.id ?: ""
    override fun getAmount(): Float = getProduct()?.price ?: 0f
    override fun getName(): String = getProduct()?.name ?: ""
    override fun getDescription(): String = getProduct()?.description ?: ""
    override fun getSellerId(): String = ""
}
