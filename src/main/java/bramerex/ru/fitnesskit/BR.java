/*
 * Integer ids for the names that binding layouts bind, one constant per variable name, numbered
 * upward from the catch-all zero.
 */
package bramerex.ru.fitnesskit;

/**
 * A generated class to help resolve late-bound references to symbols in your
 * data binding layout XML files.
 */
public class BR {
  /**
   * Zero is the catch-all id; the other ids are referenced from binding layouts.
   */
  public static final int _all = 0;

  public static final int cardItem = 1;

  public static final int data = 2;

  public static final int item = 3;

  public static final int money = 4;

  public static final int payment = 5;
}
