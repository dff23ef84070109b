/*
 * A club row, holding its id, name, address and a drawable resource image.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

import androidx.annotation.DrawableRes

class ClubItem(
    val id: Int,
    val name: String,
    val address: String,
    @DrawableRes val imageRes: Int
)
