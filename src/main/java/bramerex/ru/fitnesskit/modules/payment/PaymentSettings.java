/*
 * Holds app-wide payment settings as static, non-final fields: the currency and bonus symbols,
 * which payment routes are offered, a link to a security document, and flags for recurring
 * payments, price types and marketing promotions. Because none of the fields is final, any code
 * can change them at runtime.
 */
package bramerex.ru.fitnesskit.modules.payment;

public class PaymentSettings {
  public static String CURRENCY_SYMBOL = "₽";
  public static String BONUS_SYMBOL = "ƀ";

  public static Boolean IS_PAYMENT_BY_CARD_AVAILABLE = true;
  public static Boolean IS_PAYMENT_BY_DEPOSIT_AVAILABLE = true;
  public static Boolean ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = true;
  public static Boolean IS_GOODS_PAYMENT_AVAILABLE = true;
  public static Boolean HIDE_DEPOSIT_BALANCE = false;
  public static String SECURITY_LINK = "https://www.club-pay.example/uniteller.pdf";
  public static Boolean ALLOW_RECURRENTS = false;
  public static Boolean PRICE_TYPES = false;
  public static Boolean MARKETING_PROMOTIONS = false;
}
