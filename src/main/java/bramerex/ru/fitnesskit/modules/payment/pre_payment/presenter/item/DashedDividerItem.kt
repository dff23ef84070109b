/*
 * A row with no fields, so every instance is alike and only its type matters.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

class DashedDividerItem
