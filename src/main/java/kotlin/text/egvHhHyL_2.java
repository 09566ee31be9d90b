/*
 * Declares an empty final class with no fields or methods.
 */
package kotlin.text;

public final class egvHhHyL_2 {}
