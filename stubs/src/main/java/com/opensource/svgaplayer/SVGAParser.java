// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer 2.5 API shape): no SVGA renderer; a
// parse reads the stream to its end and completes at once with an entity that draws nothing.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public static final Companion Companion = new Companion();

    private static final SVGAParser shareParser = new SVGAParser();

    private Context context;

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return shareParser;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Completes on the calling thread: onError when the stream cannot be read, else onComplete.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        if (context == null) {
            throw new IllegalStateException("SVGAParser.init(context) was not called");
        }
        try {
            byte[] buffer = new byte[8192];
            while (inputStream.read(buffer) != -1) {
                // Nothing to render: the content is only consumed.
            }
        } catch (IOException e) {
            callback.onError();
            return;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        callback.onComplete(new SVGAVideoEntity());
    }
}
