/*
 * Serves both as the Gson target of the flat goods list and as the Realm model kept on the device.
 * Unlike ProductDto it has no duration or old price, and no field starts out null.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A product of the club's shop, as the backend sends it and as it is cached on the device.
 */
public class Product extends RealmObject {

    /**
     * Realm primary key, so stored products are told apart by id alone.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id = "";

    /**
     * These initializers hold for keys missing from the JSON, since Gson builds through the no-arg
     * constructor; an explicit JSON null still sets a String field to null.
     */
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

    @SerializedName("is_membership")
    private boolean isMembership = false;

    @SerializedName("is_recurrent")
    private boolean isRecurrent = false;

    @SerializedName("is_promotion")
    private boolean isPromotion = false;

    @SerializedName("need_verification")
    private boolean needVerification = false;

    /** The ids of the trainers who sell it. */
    @SerializedName("employees")
    private RealmList<String> employees = new RealmList<>();

    /**
     * Public no-arg constructor, which Realm needs for its model classes and Gson uses.
     */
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

    public boolean isMembership() {
        return isMembership;
    }

    public boolean isRecurrent() {
        return isRecurrent;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public boolean getNeedVerification() {
        return needVerification;
    }

    /**
     * Returns the stored list itself, so changes to it change this product.
     */
    public RealmList<String> getEmployees() {
        return employees;
    }
}
