/*
 * Actions the chat screen asks of its presenter.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.presenter

interface ChatPresenter {
    fun requestMessages()
    fun getCompanionInfo()
    fun sendTapped(text: String)
}
