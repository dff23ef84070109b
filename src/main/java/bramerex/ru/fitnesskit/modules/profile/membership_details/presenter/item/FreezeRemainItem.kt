/*
 * Holds the title text of one row on the membership details screen.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item

class FreezeRemainItem(val title: String)
