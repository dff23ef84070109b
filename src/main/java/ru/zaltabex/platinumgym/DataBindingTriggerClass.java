/*
 * Declares an empty class with no fields or methods.
 */
package ru.zaltabex.platinumgym;

public class DataBindingTriggerClass {
}
