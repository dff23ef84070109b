/*
 * Realm-stored promotion with a title, a description, a link and an image link, each an empty
 * string by default. The proxy-interface getters and setters read and write the public fields
 * directly. Both constructors inject the Realm context when the instance is a proxy and then
 * assign through the setters. No primary key is declared, so Realm can store the same promotion
 * more than once.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.razumovsky_ru_fitnesskit_modules_promotions_model_entity_PromotionRealmProxyInterface;

public class Promotion extends RealmObject
    implements razumovsky_ru_fitnesskit_modules_promotions_model_entity_PromotionRealmProxyInterface {

  public String title;
  public String description;
  public String url;
  public String imageUrl;


  /**
   * Realm needs a public no-argument constructor to build instances; every field starts as an
   * empty string.
   */
  public Promotion() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$title("");
    realmSet$description("");
    realmSet$url("");
    realmSet$imageUrl("");
  }

  /**
   * Writes the empty defaults and then the arguments, so a null argument stores null instead of
   * the default.
   */
  public Promotion(String title, String description, String url, String imageUrl) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$title("");
    realmSet$description("");
    realmSet$url("");
    realmSet$imageUrl("");
    realmSet$title(title);
    realmSet$description(description);
    realmSet$url(url);
    realmSet$imageUrl(imageUrl);
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public String realmGet$imageUrl() {
    return imageUrl;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public String realmGet$url() {
    return url;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public void realmSet$imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public void realmSet$url(String url) {
    this.url = url;
  }
}
