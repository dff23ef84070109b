/*
 * A city heading row of the club list, holding the city's name.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

class CityItem(val name: String)
