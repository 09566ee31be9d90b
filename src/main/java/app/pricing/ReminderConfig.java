/*
 * Declares an empty final class with no fields or methods.
 */
package app.pricing;

public final class ReminderConfig {}
