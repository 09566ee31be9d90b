/*
 * Declares an empty final class with no fields or methods.
 */
package calroRel;

public final class Constants {
}
