/*
 * Stand-in for the interface of IBM's https sample package (not served by any registry):
 * what an authenticator answers when a server asks for credentials.
 */
package com.ibm.samplepackage.https;

import java.net.URL;

public interface HttpsAuthenticator
{
    /** the credentials for a server's realm, in the form the scheme wants */
    public String authString(URL u, String scheme, String realm);

    /** the credentials for a proxy */
    public String proxyAuthString(URL u, String scheme, int retries);

    /** whether the authenticator can answer the given scheme */
    public boolean schemeSupported(String scheme);
}
