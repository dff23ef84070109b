package bramerex.ru.fitnesskit.modules.goods.goods.model.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A product of the club's shop, as the backend sends it and as it is cached on the device.
 */
public class Product extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("category")
    private String category = "";

    @SerializedName("image_url")
    private String imageUrl = "";

    @SerializedName("price")
    private float price = 0f;

    public Product() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getPrice() {
        return price;
    }
}
