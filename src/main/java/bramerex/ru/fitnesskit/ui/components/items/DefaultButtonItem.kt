package bramerex.ru.fitnesskit.ui.components.items

/**
 * A button row; the margins are in dp and are applied by the binding adapters.
 */
open class DefaultButtonItem(
    val title: String,
    val marginTop: Float = 0f,
    val marginBottom: Float = 0f
)
