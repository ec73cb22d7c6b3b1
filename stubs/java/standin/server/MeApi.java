/* Part of the backend stand-in (see BackendServer): the calls of personal settings, guard, follow and fans lists. */
package standin.server;

import java.io.IOException;

class MeApi {
    static void register(BackendServer s) throws IOException {
    }
}
