package bramerex.ru.fitnesskit.modules.payment.payment.presenter

/**
 * The payment page: the html [form] to post at [baseUrl] (empty to open [baseUrl] itself), or a
 * [link] to open in the browser instead.
 */
data class PaymentFormData(
        val form: String,
        val baseUrl: String,
        val link: String
)
