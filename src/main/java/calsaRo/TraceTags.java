/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package calsaRo;

public final class TraceTags {
    public TraceTags() {}

}
