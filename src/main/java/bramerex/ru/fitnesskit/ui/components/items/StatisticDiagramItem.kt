package bramerex.ru.fitnesskit.ui.components.items

/**
 * One segment of a round diagram: its share (summed against the other segments) and its colour.
 */
class StatisticDiagramItem(
    val value: Int,
    val color: String
)
