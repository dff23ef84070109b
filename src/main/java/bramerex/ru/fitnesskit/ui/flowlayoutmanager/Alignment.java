/*
 * Names where a line's items sit; FlowLayoutManager turns the value into a starting offset for
 * each line.
 */
package bramerex.ru.fitnesskit.ui.flowlayoutmanager;

/**
 * Where the items of a line are placed in the line.
 */
public enum Alignment {
    LEFT,
    RIGHT,
    CENTER
}
