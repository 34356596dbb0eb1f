/*
 * Robolectric runs EmailValidator under a plain Application. The cases cover a valid address, a
 * missing domain, a missing "@" and blank input.
 */
package app.util;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PayPal address of a cashout or donation form must be an email address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmailValidatorTest {

    @Test
    public void acceptsAnAddressAndRefusesBlankOrMalformedInput() {
        // Surrounding spaces do not make an address invalid.
        assertTrue(EmailValidator.INSTANCE.isValidEmail(" player@example.com "));
        assertFalse(EmailValidator.INSTANCE.isValidEmail("player@"));
        assertFalse(EmailValidator.INSTANCE.isValidEmail("player.example.com"));
        // Whitespace alone counts as blank and is refused.
        assertFalse(EmailValidator.INSTANCE.isValidEmail("   "));
    }
}
