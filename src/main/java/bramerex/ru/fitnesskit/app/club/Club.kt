/*
 * Realm model for a club's display and contact data, keyed by id. It can be built empty, from
 * parsed ClubData, or from explicit values. Both filling constructors turn a null name, address or
 * phone into an empty string, while the other text fields may stay null. equals and hashCode
 * compare clubs by value over the same fields; ofertaUrl is not among them.
 */
package bramerex.ru.fitnesskit.app.club

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.ClubData

/**
 * Used as realm model representing Club entity
 */
open class Club : RealmObject {

    /**
     * Realm treats id as the unique key, so saving another club with the same id targets the same
     * record; the no-arg constructor leaves it at 0.
     */
    @PrimaryKey
    var id: Int = 0

    var name: String? = ""
    var address: String? = ""
    var postHeader: String? = ""
    var vkNewsDomain: String? = ""
    var instagramDomain: String? = ""
    var website: String? = ""
    var displayText: String? = ""
    var phoneNumberFormatted: String? = ""
    var workTime: String? = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Comes from the caller, not from ClubData, and defaults to 0.
     */
    var contactsLineImage = 0
    var ofertaUrl: String? = ""

    /**
     * Realm needs a no-argument constructor to create instances when it reads records.
     */
    constructor()

    constructor(clubData: ClubData, contactsLineImage: Int) : super() {
        // Throws NullPointerException if the parsed data has no id, so ClubData without an id
        // cannot become a Club.
        this.id = clubData.id!!
        this.name = clubData.name ?: ""
        this.address = clubData.address ?: ""
        this.postHeader = clubData.postHeader
        this.vkNewsDomain = clubData.vkNewsDomain
        this.instagramDomain = clubData.instagramDomain
        this.website = clubData.website
        this.displayText = clubData.displayText
        this.phoneNumberFormatted = clubData.phoneNumberFormatted ?: ""
        this.workTime = clubData.workTime
        // Missing coordinates become 0.0 rather than null.
        this.latitude = clubData.latitude ?: 0.0
        this.longitude = clubData.longitude ?: 0.0
        this.contactsLineImage = contactsLineImage
        this.ofertaUrl = clubData.ofertaUrl
    }

    /**
     * Applies the same empty-string defaults as the ClubData constructor, but the coordinates must
     * already be non-null.
     */
    constructor(id: Int,
                name: String?,
                address: String?,
                postHeader: String?,
                vkNewsDomain: String?,
                instagramDomain: String?,
                website: String?,
                displayText: String?,
                phoneNumberFormatted: String?,
                workTime: String?,
                latitude: Double,
                longitude: Double,
                contactsLineImage: Int,
                ofertaUrl: String?) : super() {
        this.id = id
        this.name = name ?: ""
        this.address = address ?: ""
        this.postHeader = postHeader
        this.vkNewsDomain = vkNewsDomain
        this.instagramDomain = instagramDomain
        this.website = website
        this.displayText = displayText
        this.phoneNumberFormatted = phoneNumberFormatted ?: ""
        this.workTime = workTime
        this.latitude = latitude
        this.longitude = longitude
        this.contactsLineImage = contactsLineImage
        this.ofertaUrl = ofertaUrl
    }


    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other != null && javaClass == other.javaClass) {
            other as Club
            if (this.id != other.id) return false
            // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the doubleToLongBits hashing below.
            if (this.latitude.compareTo(other.latitude) != 0) return false
            if (this.longitude.compareTo(other.longitude) != 0) return false
            if (this.contactsLineImage != other.contactsLineImage) return false

            if (this.name != other.name) return false

            if (this.address != other.address) return false
            if (this.postHeader != other.postHeader) return false
            if (this.vkNewsDomain != other.vkNewsDomain) return false
            if (this.instagramDomain != other.instagramDomain) return false
            if (this.website != other.website) return false
            if (this.displayText != other.displayText) return false
            if (this.phoneNumberFormatted != other.phoneNumberFormatted) return false
            // workTime is the last field compared; clubs that differ only in ofertaUrl are equal.
            return this.workTime == other.workTime
        }

        return false
    }

    /**
     * A null field hashes to 0, the same as the ?: pattern used for the other fields.
     */
    private fun getPostHeaderHashcode() = if (postHeader == null) 0 else postHeader.hashCode()

    private fun getVkNewsDomainHashcode() = if (vkNewsDomain == null) 0 else vkNewsDomain.hashCode()


    /**
     * Folds the fields that equals compares with the multiplier 31, so equal clubs get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result: Int = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + getPostHeaderHashcode()
        result = 31 * result + getVkNewsDomainHashcode()
        result = 31 * result + (instagramDomain?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (displayText?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberFormatted?.hashCode() ?: 0)
        result = 31 * result + (workTime?.hashCode() ?: 0)
        // The 64 bits are folded into an Int by xoring the high half into the low half. For 1.0
        // the bits are 0x3FF0000000000000, so the result is 0x3FF00000; for 0.0 it is 0.
        var temp = java.lang.Double.doubleToLongBits(latitude)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        temp = java.lang.Double.doubleToLongBits(longitude)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        // An Int's hashCode is its own value.
        result = 31 * result + contactsLineImage.hashCode()
        return result
    }

}
