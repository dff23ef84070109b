/*
 * One node of the category tree, holding its child nodes and products, that can cross Android
 * component boundaries as a Parcelable. writeToParcel flattens the tree depth-first, and Creator
 * rebuilds it by reading the same fields in the same order.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter

import android.os.Parcel
import android.os.Parcelable

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

class CategoryData(
        val category: String,
        val childCategories: List<CategoryData> = emptyList(),
        val products: List<ProductData> = emptyList(),
        val imageUrl: String = ""
): Parcelable {

    constructor(): this(category = "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(category)
            // Each list is preceded by its size so the reader knows how many entries follow; two
            // children and one product write: name, 2, child, child, 1, product, imageUrl.
            writeInt(childCategories.size)
            for (cat in childCategories)
                cat.writeToParcel(this, 0)
            writeInt(products.size)
            for (product in products)
                product.writeToParcel(this, 0)
            writeString(imageUrl)
        }
    }

    class Creator: Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            return parcel.run {
                CategoryData(
                        category = readString()!!,
                        childCategories = List<CategoryData>(readInt()) {
                            CREATOR.createFromParcel(this@run)
                        },
                        products = List(readInt()) {
                            ProductData.CREATOR.createFromParcel(this@run)
                        },
                        imageUrl = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryData> = Creator()
    }
}
