/* Part of the backend stand-in (see BackendServer): the calls of questions and answers, grab orders, feeds. */
package standin.server;

import java.io.IOException;

class MainApi {
    static void register(BackendServer s) throws IOException {
    }
}
