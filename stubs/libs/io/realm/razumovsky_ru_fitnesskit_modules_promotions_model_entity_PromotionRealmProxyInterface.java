// Stand-in for Realm's generated accessor interface of Promotion: Realm's annotation processor and native core
// are not available on the JVM. The accessors Promotion implements.
package io.realm;

public interface razumovsky_ru_fitnesskit_modules_promotions_model_entity_PromotionRealmProxyInterface {
  public String realmGet$description();
  public void realmSet$description(String value);
  public String realmGet$imageUrl();
  public void realmSet$imageUrl(String value);
  public String realmGet$title();
  public void realmSet$title(String value);
  public String realmGet$url();
  public void realmSet$url(String value);
}
