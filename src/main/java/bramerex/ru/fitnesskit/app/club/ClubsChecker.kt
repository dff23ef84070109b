/*
 * Tells whether two club lists describe the same clubs in any order: each Club becomes a ClubData,
 * with null text fields as empty strings and the flag fixed to false, and every new entry must
 * then match an old entry.
 */
package bramerex.ru.fitnesskit.app.club

import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

object ClubsChecker {

    fun checkEquals(oldClubs: List<Club>, newClubs: List<Club>): Boolean {
        // Lists of different length are unequal at once; with equal length, duplicates can still
        // match, e.g. new [A, A] against old [A, B] gives true.
        if (oldClubs.size != newClubs.size) return false
        val clubs = newClubs.map {
            ClubData(
                it.id,
                it.name ?: "",
                it.address ?: "",
                it.phoneNumberFormatted ?: "",
                it.vkNewsDomain ?: "",
                it.instagramDomain ?: "",
                it.website ?: "",
                it.workTime ?: "",
                it.displayText ?: "",
                it.latitude,
                it.longitude,
                it.contactsLineImage,
                false,
                ofertaUrl = it.ofertaUrl ?: "",
                postHeader = it.postHeader ?: ""
            )
        }
        val oldClubData = oldClubs.map {
            ClubData(
                it.id,
                it.name ?: "",
                it.address ?: "",
                it.phoneNumberFormatted ?: "",
                it.vkNewsDomain ?: "",
                it.instagramDomain ?: "",
                it.website ?: "",
                it.workTime ?: "",
                it.displayText ?: "",
                it.latitude,
                it.longitude,
                it.contactsLineImage,
                false,
                ofertaUrl = it.ofertaUrl ?: "",
                postHeader = it.postHeader ?: ""
            )
        }
        // Returns false at the first new entry that has no equal old one, comparing pairs with
        // ClubData equality.
        clubs.forEach { if (oldClubData.firstOrNull { p -> p == it } == null) return false }
        return true
    }
}
