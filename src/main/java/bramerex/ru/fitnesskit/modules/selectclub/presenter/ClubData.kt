/*
 * Mutable holder for one club's display and contact fields, passed from the interactor to the
 * presenter and mapper. Every field has a default, so ClubData(id = clubId) builds a record
 * carrying only an id.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

class ClubData(
	var id: Int = 0,
	var name: String = "",
	var address: String = "",
	var phoneNumberFormatted: String = "",
	var vk: String = "",
	var instagram: String = "",
	var web: String = "",
	var workTime: String = "",
	var displayText: String = "",
	var latitude: Double = 0.0,
	var longitude: Double = 0.0,
	var contactsLineImage: Int = 0,
	var isSelectedClub: Boolean = false,
	var ofertaUrl: String = "",
	var postHeader: String = ""
) {

	/**
	 * Equality needs an exact class match and compares all fifteen properties, isSelectedClub
	 * included, so two copies of one club differ when only their selection flag does.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as ClubData

		if (id != other.id) return false
		if (name != other.name) return false
		if (address != other.address) return false
		if (phoneNumberFormatted != other.phoneNumberFormatted) return false
		if (vk != other.vk) return false
		if (instagram != other.instagram) return false
		if (web != other.web) return false
		if (workTime != other.workTime) return false
		if (displayText != other.displayText) return false
		// Non-null Double comparison follows IEEE rules: 0.0 equals -0.0, and a NaN coordinate
		// makes two distinct copies unequal.
		if (latitude != other.latitude) return false
		if (longitude != other.longitude) return false
		if (contactsLineImage != other.contactsLineImage) return false
		if (isSelectedClub != other.isSelectedClub) return false
		if (ofertaUrl != other.ofertaUrl) return false
		if (postHeader != other.postHeader) return false

		return true
	}
}
