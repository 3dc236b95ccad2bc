// Stand-in for ProgressManager (me.jessyan:progressmanager, not served): an OkHttp interceptor that
// reports download progress to listeners registered for a URL.
package me.jessyan.progressmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();
    private final Map<String, List<ProgressListener>> mResponseListeners = new ConcurrentHashMap<>();

    public interface ProgressListener {
        /** contentLength is -1 when unknown. */
        void onProgress(long bytesSoFar, long contentLength);
    }

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            List<ProgressListener> download = mResponseListeners.get(chain.request().url().toString());
            if (download != null && response.body() != null) {
                response = response.newBuilder().body(new ProgressResponseBody(response.body(), download)).build();
            }
            return response;
        });
    }

    public void addResponseListener(String url, ProgressListener listener) {
        mResponseListeners.computeIfAbsent(url, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    private static final class ProgressResponseBody extends ResponseBody {
        private final ResponseBody delegate;
        private final BufferedSource source;

        ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners) {
            this.delegate = delegate;
            final long total = delegate.contentLength();
            this.source = Okio.buffer(new ForwardingSource(delegate.source()) {
                private long read;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    if (n != -1) {
                        read += n;
                        // Listeners run on the thread that reads the body, once for every read,
                        // whereas ProgressManager posts its progress updates to the main thread
                        // and spaces them by its refresh interval.
                        for (ProgressListener listener : listeners) {
                            listener.onProgress(read, total);
                        }
                    }
                    return n;
                }
            });
        }

        @Nullable
        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            return source;
        }
    }
}
