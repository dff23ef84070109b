/*
 * Turns coach data into the rows the team list shows.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

interface TeamUIMapper {
    fun map(coaches: List<CoachData>): List<Any>
}
