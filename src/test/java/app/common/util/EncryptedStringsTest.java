/*
 * Checks the edge cases of EncryptedStrings. Null or blank input gives an empty string, decrypt
 * returns null for input it cannot decrypt, and getDecryptedString then falls back to the plain
 * resource text.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.daldemex.beach.leisurely.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptedStringsTest {

    @Test
    public void blankGivesEmptyAndUndecryptableTextFallsBackToTheResourceText() {
        assertEquals("", EncryptedStrings.decrypt(null));
        assertEquals("", EncryptedStrings.decrypt("  "));
        // Well-formed input that fails to decrypt yields null; the call does not throw.
        assertNull(EncryptedStrings.decrypt("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"));
        // "Feedback" is valid Base64 that does not decrypt; the other is not Base64 at all
        assertEquals("Feedback", EncryptedStrings.getDecryptedString(R.string.titleText));
        assertEquals("Tell us what you think of the game.",
                EncryptedStrings.getDecryptedString(R.string.descriptionText));
    }
}
