/*
 * Enumerates the kinds of payment operation, each with a display name and a screen header. A
 * constant is parcelled as its ordinal so that createFromParcel can restore it from values().
 */
package bramerex.ru.fitnesskit.modules.payment

import android.os.Parcel
import android.os.Parcelable

enum class OperationType(val operationTypeName: String, val header: String) : Parcelable {
    BALANCE("Баланс", "Пополнение баланса"),
    GROUP_LESSON("Групповая тренировка", "Оплата групповой тренировки"),
    GOODS("Услуга", "Оплата услуги"),
    DEBT("Задолженность", "Оплата задолженности"),
    MOCK("Оплата", "Оплата"),
    EMPTY ("","");

    constructor(parcel: Parcel) :
            this(
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must match createFromParcel, which restores the constant by its ordinal
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationType> {
        override fun createFromParcel(parcel: Parcel): OperationType {
            // The int must index values(): if constants are added, removed or reordered between
            // the write and the read, a different constant comes back, and an out-of-range int
            // throws.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<OperationType?> {
            return arrayOfNulls(size)
        }
    }
}
