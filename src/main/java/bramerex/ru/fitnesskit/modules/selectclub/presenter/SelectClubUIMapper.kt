/*
 * Declares turning club data into the rows of the club list.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

/**
 * Makes the rows of the club list: cities, clubs and dividers.
 */
interface SelectClubUIMapper {

    fun map(clubs: List<ClubData>): List<Any>
}
