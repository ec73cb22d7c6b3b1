/* Part of the backend stand-in (see BackendServer): the calls of live cloud: RTC tokens and room logs. */
package standin.server;

import java.io.IOException;

class LiveApi {
    static void register(BackendServer s) throws IOException {
    }
}
