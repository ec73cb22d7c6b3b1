/* Part of the backend stand-in (see BackendServer): the calls of upload tokens and stored files. */
package standin.server;

import java.io.IOException;

class CloudApi {
    static void register(BackendServer s) throws IOException {
    }
}
