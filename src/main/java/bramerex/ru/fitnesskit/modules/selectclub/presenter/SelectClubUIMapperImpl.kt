/*
 * Groups club data by the city in ClubSettings and flattens it into rows for a list. City groups
 * come in sorted order, a StartMarginDividerItem follows each club except the last in its group,
 * and CityItem headers appear only when there is more than one city.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

import androidx.annotation.DrawableRes
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem

class SelectClubUIMapperImpl(private val resourcesProvider: ResourcesProvider) : SelectClubUIMapper {

    companion object {
        private const val REST_CITIES = "Остальные"
    }

    override fun map(clubs: List<ClubData>): List<Any> {
        val data = mutableListOf<Any>()
        val clubsByCity = LinkedHashMap<String, MutableList<ClubItem>>()
        clubs.forEach { club ->
            val clubSettings = ClubSettings.clubs[club.id]
            var city = ""
            @DrawableRes var imageRes = 0
            if (clubSettings != null) {
                imageRes = resourcesProvider.getDrawableResourceId(clubSettings.icon) ?: 0
                city = clubSettings.city
            }
            // Clubs with no settings entry or an empty city fall into the REST_CITIES group.
            if (city.isEmpty()) {
                city = REST_CITIES
            }
            // Zero means no drawable, from either a null provider result or missing settings, so
            // the logo is used.
            if (imageRes == 0) {
                imageRes = R.drawable.logo
            }
            clubsByCity.getOrPut(city) { mutableListOf() }.add(ClubItem(
                    club.id,
                    club.name,
                    club.address,
                    imageRes
            ))
        }
        val showCity = clubsByCity.size > 1
        // Keys sort by plain String order, so REST_CITIES is not forced to the end.
        val sorted = clubsByCity.toSortedMap()
        sorted.forEach { clubsByCityItem ->
            if (showCity) {
                data.add(CityItem(clubsByCityItem.key))
            }
            clubsByCityItem.value.forEach { clubItem ->
                data.add(clubItem)
                data.add(StartMarginDividerItem())
            }
            // no divider after the last club of a city
            data.removeAt(data.size - 1)
        }
        return data
    }
}
