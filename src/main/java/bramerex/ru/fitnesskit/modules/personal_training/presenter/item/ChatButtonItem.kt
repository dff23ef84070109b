/*
 * Button item defaulting to the trainer-chat label and zero margins, all passed straight to
 * DefaultButtonItem.
 */
package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.ui.components.items.DefaultButtonItem

class ChatButtonItem(
        title: String = "Чат с тренером",
        marginTop: Float = 0f,
        marginBottom: Float = 0f)
    : DefaultButtonItem(title, marginTop, marginBottom)
