package bramerex.ru.fitnesskit.modules.promotions.presenter

/** A promotion as its card shows it; [url] is the page with more about it, empty when none. */
data class PromotionData(
        val name: String,
        val description: String,
        val url: String,
        val imageUrl: String
)
