/*
 * Divider row data. The constructor values are copied into renamed properties: hTop to marginTop,
 * hBottom to marginBottom, color to backgroundColor.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

import androidx.annotation.ColorRes

/**
 * A line with margins in dp above and below it, in the given colour resource.
 */
class SolidDividerItem(
    hTop: Int,
    hBottom: Int,
    @ColorRes color: Int
) {
    val marginTop: Int = hTop
    val marginBottom: Int = hBottom
    @ColorRes
    val backgroundColor: Int = color
}
