/*
 * Declares the promotions screen's actions: loading the list and the two buttons on a card.
 */
package bramerex.ru.fitnesskit.modules.promotions.presenter

interface PromotionsPresenter {
    fun requestPromotions()
    fun writeToChatClicked(promotion: PromotionData)
    fun moreInfoClicked(promotion: PromotionData)
}
