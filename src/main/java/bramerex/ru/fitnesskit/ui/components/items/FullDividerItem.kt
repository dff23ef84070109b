/*
 * Empty marker item; its class is its only information.
 */
package bramerex.ru.fitnesskit.ui.components.items

class FullDividerItem
