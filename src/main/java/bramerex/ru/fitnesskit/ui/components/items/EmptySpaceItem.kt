package bramerex.ru.fitnesskit.ui.components.items

/**
 * Blank space between rows, height in dp.
 */
class EmptySpaceItem(
    val height: Int
)
