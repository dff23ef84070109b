/*
 * Shows the loyalty screen for a BonusInfoItem handed over through the fragment arguments by
 * newInstance. After the base class sets up the views, initViewsKotlin reads the item back and,
 * only when it is present, fills the bonus card, the per-status labels, a progress bar and a
 * message about the next status. The status list is treated as rising by purchase threshold: the
 * first entry is the lowest tier and the last entry sets the progress maximum.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.loyalty_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.loyalty.LoyaltyAssembler
import bramerex.ru.fitnesskit.util.UIUtils

class LoyaltyFragment: BaseFragment<Unit>(){

    override fun getLayoutResource() = R.layout.loyalty_fragment

    override fun initPresenter() {
        super.initPresenter()
        LoyaltyAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.bonus_screen_title))
        showToolbarBackButton(true)

        val item = getBonusInfoItem()

        // Without arguments, such as a fragment not made through newInstance, nothing is filled
        // and the layout keeps its defaults.
        if (item != null) {

            bonusInfoCard.initView(item)
            bonusInfoCard.hideArrow()

            initStatuses(item)

            initMainProgress(item)

            initInfoText(item)

            // Purchases are shown as a whole number through toInt, followed by the currency
            // symbol.
            allPurchases.text = "${item.purchases.toInt()} ${PaymentSettings.CURRENCY_SYMBOL}"

        }
    }

    private fun initStatuses(item: BonusInfoItem){

        // Status i goes into the i-th child of both layouts, and a missing child or one that is
        // not a TextView is skipped by the safe cast.
        item.statuses.forEachIndexed { index, entity ->

            (purchasesLayout.getChildAt(index) as? TextView)?.apply {
                text = entity.getPurchasesFormatted()
            }

            (discountsLayout.getChildAt(index) as? TextView)?.apply {
                text = "${entity.discount}%"
                // The colour work needs a Context, so it is skipped while the fragment is
                // detached. The base status colour is passed to parseColor as the fallback for
                // firstColor.
                this@LoyaltyFragment.context?.apply {
                    val color = UIUtils.parseColor(entity.firstColor, ContextCompat.getColor(this, R.color.base_status_bonus_info_first_color))
                    UIUtils.setColorDrawable(color, background)
                    setTextColor(ColorStateList.valueOf(color))
                }
            }
        }
    }

    private fun initMainProgress(item: BonusInfoItem){
        val maxStatus = item.statuses.lastOrNull()

        if (maxStatus != null){
            // The bar runs from 0 to the last status threshold, and current purchases go in as
            // secondary progress. For example, a maximum of 50000 with purchases of 12000 fills
            // 24%.
            purchasesFullProgress.max = maxStatus.purchases.toInt()
            purchasesFullProgress.secondaryProgress = item.purchases.toInt()
        }
    }

    private fun initInfoText(item: BonusInfoItem){
        val maxStatus = item.statuses.lastOrNull()

        if (maxStatus != null){
            val minStatus = item.statuses.firstOrNull()
            if (minStatus != null){

                // Three cases: at or above the last threshold shows the maximum message; below the
                // first threshold names only the next status; anywhere between also names the
                // current status from appropriateStatusInfo.
                if (item.purchases < maxStatus.purchases){

                    if (item.purchases < minStatus.purchases){

                        // The next status is the first one whose threshold is above purchases, and
                        // the amount still needed is its threshold minus purchases. For example,
                        // 10000 − 7500 shows "2500".
                        item.statuses.firstOrNull { it.purchases > item.purchases }?.let {
                            nextMonthInfoText.text = getString(R.string.bonus_screen_next_month_status_description, (it.purchases - item.purchases).toInt().toString(), it.name)
                        }

                    }else{
                        item.statuses.firstOrNull { it.purchases > item.purchases }?.let {
                            nextMonthInfoText.text = getString(R.string.bonus_screen_next_month_status_description_some_success,
                                    item.appropriateStatusInfo.name,
                                    (it.purchases - item.purchases).toInt().toString(), it.name)
                        }
                    }

                }else{
                    nextMonthInfoText.text = getString(R.string.bonus_screen_next_month_status_maximum, maxStatus.name)
                }

            }
        }
    }

    /**
     * Returns null when there are no arguments or no item under the key.
     */
    private fun getBonusInfoItem(): BonusInfoItem? = arguments?.getParcelable<BonusInfoItem>(BONUS_INFO_ARGUMENT)

    companion object {

        private const val BONUS_INFO_ARGUMENT = "BONUS_INFO_ARGUMENT"

        // Puts the item in the arguments bundle so it is kept when Android recreates the fragment
        // and can be read back by getBonusInfoItem.
        fun newInstance(item: BonusInfoItem): LoyaltyFragment {
            return LoyaltyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BONUS_INFO_ARGUMENT, item)
                }
            }
        }
    }
}
