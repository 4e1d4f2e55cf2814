/*
 * Checks that Https answers Basic challenges from a server and from a proxy with the Base64 of
 * "user:pass". The scheme name is matched in any case, and Digest is not accepted.
 */
package com.galberio.xmlsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The HTTP basic credentials. */
public class HttpsTest
{
    @Test
    public void httpsAnswersBasicWithTheEncodedCredentials() throws Exception
    {
        Https https = new Https("user", "pass");

        assertEquals("dXNlcjpwYXNz", https.authString(null, "Basic", "realm"));
        assertEquals("dXNlcjpwYXNz", https.proxyAuthString(null, "Basic", 1));
        assertTrue(https.schemeSupported("BASIC"));
        assertFalse(https.schemeSupported("Digest"));
    }
}
