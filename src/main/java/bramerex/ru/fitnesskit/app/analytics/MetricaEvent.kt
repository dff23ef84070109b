/*
 * Event name constants. The open-screen and deposit-payment names end in a colon and a space, so
 * text appended to them reads as a label and its value.
 */
package bramerex.ru.fitnesskit.app.analytics

/**
 * Names of the events reported to AppMetrica.
 */
object MetricaEvent {
    const val OPEN_SCREEN = "Открыт экран: "
    const val SHARE_IN_SOCIALS = "Поделиться в соцсетях"
    const val SHARE_NOTIFICATION = "Поделиться уведомлением"
    const val USER_APPLIED_ON_GROUP_LESSON = "Запись на групповое занятие"
    const val DEPOSIT_PAYMENT_SUCCESS = "Оплата с депозита: "
}
