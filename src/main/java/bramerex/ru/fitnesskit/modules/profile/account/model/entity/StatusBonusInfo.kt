package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import com.google.gson.annotations.SerializedName
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.util.BalanceFormatter

/**
 * Holds one bonus tier as received from JSON; the two color fields map from snake_case keys, and
 * discount is kept as the server's string rather than parsed.
 */
data class StatusBonusInfo (
                            val discount: String,
                            val name: String,
                            val purchases: Float,
                            @SerializedName("first_color")
                            val firstColor: String,
                            @SerializedName("second_color")
                            val secondColor: String) {

    /** The purchases that reach this status, as the loyalty screen shows them: "15 000 ₽". */
    fun getPurchasesFormatted() = "${BalanceFormatter().formatBalance(purchases)} ${PaymentSettings.CURRENCY_SYMBOL}"
}
