/* Part of the backend stand-in (see BackendServer): registers every part's calls. */
package standin.server;

import java.io.IOException;

class Apis {
    static void registerAll(BackendServer s) throws IOException {
        CoreApi.register(s);
        CloudApi.register(s);
        MeApi.register(s);
        MainApi.register(s);
        VideoCommonApi.register(s);
        HomeApi.register(s);
        HomePageApi.register(s);
        AnchorApi.register(s);
        LiveApi.register(s);
    }
}
