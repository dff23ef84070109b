/*
 * Keeps a percentage both as display text and as a float.
 */
package bramerex.ru.fitnesskit.ui.components.items

class StatisticsItem(
    val name: String,
    val description: String,
    val percent: String,
    val percentValue: Float
)
