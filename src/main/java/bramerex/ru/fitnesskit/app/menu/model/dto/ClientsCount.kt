/*
 * Holds a single client count as an integer value.
 */
package bramerex.ru.fitnesskit.app.menu.model.dto

data class ClientsCount(val count: Int)
