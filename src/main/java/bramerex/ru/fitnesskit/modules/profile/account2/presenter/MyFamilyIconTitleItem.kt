/*
 * Personal-section row with the users icon, added only when the family setting and design allow.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.ui.components.items.IconTitleItem

class MyFamilyIconTitleItem : IconTitleItem(R.drawable.ic_users , "Моя семья")
