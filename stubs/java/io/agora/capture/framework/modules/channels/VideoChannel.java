/* Stand-in for Agora's video capture framework (io.agora.capture), which is not served: the channel frames go through. */
package io.agora.capture.framework.modules.channels;

public class VideoChannel {
    public static class ChannelContext {
    }
}
