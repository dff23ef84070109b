/*
 * A custom ConstraintLayout that inflates bonus_info_card into itself and fills it from a
 * BonusInfoItem. The layout is inflated in init, but the card shows nothing of the item until
 * initView is called. initView first paints a top-to-bottom gradient from the current status
 * colors. It then picks between a purchases progress mode and a next-status mode, and last sets
 * the balance, status name and discount. Every color is parsed with UIUtils.parseColor, which is
 * also given a color resource as a second argument.
 */
package bramerex.ru.fitnesskit.modules.profile.account.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.bonus_info_card.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.util.UIUtils

class BonusInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    init {
        // attachToRoot is true, so the inflated views become children of this card, and the
        // synthetic accessors such as balance and arrow resolve against them.
        LayoutInflater.from(context).inflate(R.layout.bonus_info_card, this, true)
    }

    fun initView(item: BonusInfoItem) {
        initColoredBackground(item)
        initTextAndProgress(item)
        balance.text = item.balance
        currentStatus.text = item.currentStatus.name
        discount.text = item.discount
    }

    fun hideArrow() {
        arrow.visibility = GONE
    }

    private fun initTextAndProgress(item: BonusInfoItem) {
        purchases.text = item.purchasesLeft
        infoText.text = item.infoText
        // showPurchasesOnCard picks the mode: the purchases text is shown with a bar scaled to the
        // purchases count, or the text is hidden and the bar is tinted with the next status color.
        if (item.showPurchasesOnCard) {
            purchases.visibility = VISIBLE
            initProgress(item)
        } else {
            purchases.visibility = GONE
            initNextStatusProgress(item)
        }
    }

    private fun initProgress(item: BonusInfoItem) { // progress + purchases = max
        // With purchases 3 and progress 7 the max is 10 and the secondary progress is 3, a 30%
        // fill; toInt drops any fraction.
        purchasesProgress.max = (item.purchases + item.progress).toInt()
        purchasesProgress.secondaryProgress = item.purchases.toInt()
    }

    private fun initNextStatusProgress(item: BonusInfoItem) {
        // A fixed 0..100 scale with no secondary progress, so only the drawable set below decides
        // what the bar shows.
        purchasesProgress.max = 100
        purchasesProgress.secondaryProgress = 0
        val alphaColor = UIUtils.parseColor(
            item.appropriateStatusInfo.secondColor,
            ContextCompat.getColor(
                context,
                R.color.base_status_bonus_info_first_color
            )
        )
        // The bar's progress drawable is replaced with a single solid color taken from the next
        // status's second color.
        purchasesProgress.progressDrawable = ColorDrawable(alphaColor)
    }

    private fun initColoredBackground(item: BonusInfoItem) {
        val from = UIUtils.parseColor(
            item.currentStatus.firstColor,
            ContextCompat.getColor(
                context,
                R.color.base_status_bonus_info_first_color
            )
        )
        val to = UIUtils.parseColor(
            item.currentStatus.secondColor,
            ContextCompat.getColor(
                context,
                R.color.base_status_bonus_info_second_color
            )
        )
        // from is drawn at the top and to at the bottom, matching TOP_BOTTOM.
        val colors = intArrayOf(from, to)
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        coloredBackground.background = gradientDrawable
    }
}
