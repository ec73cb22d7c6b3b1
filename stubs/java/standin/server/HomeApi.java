/* Part of the backend stand-in (see BackendServer): the calls of profile editing, report, tags. */
package standin.server;

import java.io.IOException;

class HomeApi {
    static void register(BackendServer s) throws IOException {
    }
}
