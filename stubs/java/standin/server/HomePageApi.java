/* Part of the backend stand-in (see BackendServer): the calls of home page, question detail, trend player. */
package standin.server;

import java.io.IOException;

class HomePageApi {
    static void register(BackendServer s) throws IOException {
    }
}
