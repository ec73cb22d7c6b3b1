/* Part of the backend stand-in (see BackendServer): the calls of question publishing and reply, trend publishing. */
package standin.server;

import java.io.IOException;

class VideoCommonApi {
    static void register(BackendServer s) throws IOException {
    }
}
