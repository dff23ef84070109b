/*
 * Holds shop texts in Russian and a grid flag as static fields, so a change is seen by every
 * screen that reads them afterwards.
 */
package bramerex.ru.fitnesskit.modules.goods.goods;

/**
 * Module settings: defaults here, overridden at start by ApplicationSettingsParser from the
 * settings JSON. Public mutable statics, read by every screen of the module.
 */
public class GoodsSettings {
  public static String CATEGORIES_TITLE = "Магазин";
  public static String PRODUCTS_TITLE = "Товары";
  public static String CURRENCY_NAME = "руб.";
  public static String EMPTY_GOODS_LIST = "Список товаров пуст";
  public static Boolean USE_GRID = false;
  /**
   * The first and second parts form one agreement sentence.
   */
  public static String RECURRENT_AGREEMENT_FIRST_PART = "Оформляя покупку, вы соглашаетесь с";
  public static String RECURRENT_AGREEMENT_SECOND_PART = "условиями автоплатежа";
}
