/*
 * Card row; price stays a number, while priceString, duration and priceOld are display text.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter

class ClubCardItem(
    val productId: String,
    val name: String,
    val price: Float,
    val priceString: String,
    val duration: String,
    val priceOld: String,
    val description: String,
    val needVerification: Boolean
)
