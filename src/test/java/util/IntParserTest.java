/*
 * Pins IntParser.parse to return 0 for null, empty or non-integer text, and to trim spaces before
 * parsing signed integers.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntParserTest {

    @Test
    public void parseGivesZeroForBadEmptyOrNullTextAndTheNumberForGoodText() {
        assertEquals(0, IntParser.parse(null));
        assertEquals(0, IntParser.parse(""));
        assertEquals(0, IntParser.parse("12a"));
        assertEquals(0, IntParser.parse("1.5"));
        assertEquals(42, IntParser.parse(" 42 "));
        assertEquals(-7, IntParser.parse("-7"));
    }
}
