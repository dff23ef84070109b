// Stand-in for Realm's generated accessor interface of Message: Realm's annotation processor and native core
// are not available on the JVM. The accessors Message implements.
package io.realm;

public interface razumovsky_ru_fitnesskit_modules_messages_model_entity_MessageRealmProxyInterface {
  public String realmGet$date();
  public void realmSet$date(String value);
  public int realmGet$id();
  public void realmSet$id(int value);
  public boolean realmGet$isDeleted();
  public void realmSet$isDeleted(boolean value);
  public boolean realmGet$isRead();
  public void realmSet$isRead(boolean value);
  public String realmGet$text();
  public void realmSet$text(String value);
  public String realmGet$title();
  public void realmSet$title(String value);
}
