package com.daldevo.trivia;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Device attestation on the server's request: the server sends a nonce (purpleJupiter) during a show; the app attests it
 * and answers over the socket with a purpleJupiter message carrying the attestation body. */
@RunWith(RobolectricTestRunner.class)
public class LiveAttestationTest {
    private final LiveShow show = new LiveShow();

    @Before
    public void start() throws Exception { show.start("extras", "attest", "questions", "1"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void theServersNonceIsAnsweredWithAnAttestationOverTheSocket() throws Exception {
        LiveShow.join();
        waitFor(() -> show.app.sent("purpleJupiter"));
        String reply = show.app.reply("purpleJupiter");
        assertNotNull("the app answers the nonce", reply);
        // Robolectric has no Play services, so SafetyNet refuses: the app still answers, with success false and the error.
        assertTrue(reply, reply.contains("\"data\":{") && reply.contains("\"attestationTimingMs\"") && reply.contains("\"success\":false")
                && reply.contains("\"errorMessage\""));
    }
}
