/*
 * Row showing the personal manager's image and name with a fixed caption. It is made Parcelable by
 * writing only the PersonalManager. createFromParcel reads that object back with this class's
 * class loader and rebuilds the row through the constructor, so the image, name and caption are
 * derived from it again.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.ui.components.items.ImageTitleItem

class PersonalManagerIconTitleItem(val personalManager: PersonalManager)
    : ImageTitleItem(personalManager.imageUrl, personalManager.fullName ,"Персональный менеджер"), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(personalManager, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalManagerIconTitleItem> {
        override fun createFromParcel(parcel: Parcel): PersonalManagerIconTitleItem {
            return PersonalManagerIconTitleItem(parcel.readParcelable(PersonalManagerIconTitleItem::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<PersonalManagerIconTitleItem?> {
            return arrayOfNulls(size)
        }
    }

}
