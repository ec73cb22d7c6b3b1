/* Part of the backend stand-in (see BackendServer): registers every part's calls. */
package standin.server;

class Apis {
    static void registerAll(BackendServer s) {
        CoreApi.register(s);
    }
}
