/* Part of the backend stand-in (see BackendServer): the calls of anchor centre, application, call settings. */
package standin.server;

import java.io.IOException;

class AnchorApi {
    static void register(BackendServer s) throws IOException {
    }
}
