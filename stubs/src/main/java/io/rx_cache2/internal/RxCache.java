// Stand-in for RxCache (com.github.VictorAlbertos.RxCache, not served): turns a providers interface
// into a cache. Each provider method takes the loading Observable, optionally a DynamicKey or
// DynamicKeyGroup and an EvictProvider, and returns Observable<T> or Observable<Reply<T>>. Entries are
// kept in memory and as JSON files, keyed by provider, key and group; a fresh entry is served without
// loading, an evicted or expired one is loaded again.
package io.rx_cache2.internal;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

public final class RxCache {
    private final boolean useExpiredDataIfLoadFailed;
    private final File cacheDirectory;
    private final Gson gson;
    private final Map<String, Record> memory = new HashMap<>();

    private RxCache(Builder builder, File cacheDirectory, Gson gson) {
        this.useExpiredDataIfLoadFailed = builder.useExpiredDataIfLoadFailed;
        this.cacheDirectory = cacheDirectory;
        this.gson = gson;
        cacheDirectory.mkdirs();
    }

    public <T> T using(Class<T> providers) {
        return providers.cast(Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(method, args)));
    }

    private Observable<Object> call(Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = "";
        Object group = "";
        EvictProvider evictProvider = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof DynamicKeyGroup) {
                dynamicKey = ((DynamicKeyGroup) arg).getDynamicKey();
                group = ((DynamicKeyGroup) arg).getGroup();
            } else if (arg instanceof EvictProvider) {
                evictProvider = (EvictProvider) arg;
            }
        }
        ProviderKey providerKey = method.getAnnotation(ProviderKey.class);
        String providerPrefix = (providerKey != null ? providerKey.value()
                : method.getDeclaringClass().getName() + "." + method.getName()) + "$d$";
        String keyPrefix = providerPrefix + dynamicKey + "$g$";
        String key = keyPrefix + group;
        Type observed = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        boolean wantsReply = observed instanceof ParameterizedType && ((ParameterizedType) observed).getRawType() == Reply.class;
        Type dataType = wantsReply ? ((ParameterizedType) observed).getActualTypeArguments()[0] : observed;
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
        final Observable<?> source = loader;
        final EvictProvider evict = evictProvider;

        return Observable.defer(() -> {
            if (evict != null && evict.evict()) {
                evict(evict instanceof EvictDynamicKeyGroup ? key
                        : evict instanceof EvictDynamicKey ? keyPrefix : providerPrefix);
            }
            Record record = read(key, dataType);
            if (record != null && !record.isExpired()) {
                return Observable.just(wrap(record.data, record.source, wantsReply));
            }
            return source.map(data -> {
                save(key, data, lifeMillis);
                return wrap(data, Source.CLOUD, wantsReply);
            }).onErrorResumeNext((Throwable error) -> {
                if (useExpiredDataIfLoadFailed && record != null) {
                    return Observable.just(wrap(record.data, record.source, wantsReply));
                }
                return Observable.error(error);
            });
        });
    }

    private static Object wrap(Object data, Source source, boolean wantsReply) {
        return wantsReply ? new Reply<>(data, source) : data;
    }

    private File fileOf(String key) {
        return new File(cacheDirectory, UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
    }

    private synchronized void save(String key, Object data, long lifeMillis) {
        Record record = new Record(data, lifeMillis == 0 ? 0 : System.currentTimeMillis() + lifeMillis, Source.MEMORY);
        memory.put(key, record);
        Stored stored = new Stored();
        stored.key = key;
        stored.expiresAt = record.expiresAt;
        stored.data = gson.toJsonTree(data);
        try (Writer writer = new FileWriter(fileOf(key))) {
            gson.toJson(stored, writer);
        } catch (IOException ignored) {
            // The entry stays in memory.
        }
    }

    @Nullable
    private synchronized Record read(String key, Type dataType) {
        Record record = memory.get(key);
        if (record != null) {
            return record;
        }
        Stored stored = readStored(fileOf(key));
        if (stored == null || !key.equals(stored.key)) {
            return null;
        }
        // A record read from disk is cached here with Source.PERSISTENCE, so later memory hits on
        // it still report PERSISTENCE in this stub, while RxCache marks every memory hit as
        // Source.MEMORY.
        record = new Record(gson.fromJson(stored.data, dataType), stored.expiresAt, Source.PERSISTENCE);
        memory.put(key, record);
        return record;
    }

    @Nullable
    private Stored readStored(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new FileReader(file)) {
            return gson.fromJson(reader, Stored.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Drops every entry whose key starts with prefix, in memory and on disk. */
    private synchronized void evict(String prefix) {
        for (Iterator<String> it = memory.keySet().iterator(); it.hasNext(); ) {
            if (it.next().startsWith(prefix)) {
                it.remove();
            }
        }
        File[] files = cacheDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                Stored stored = readStored(file);
                if (stored == null || stored.key == null || stored.key.startsWith(prefix)) {
                    file.delete();
                }
            }
        }
    }

    private static final class Record {
        final Object data;
        /** 0 when the entry never expires. */
        final long expiresAt;
        final Source source;

        Record(Object data, long expiresAt, Source source) {
            this.data = data;
            this.expiresAt = expiresAt;
            this.source = source;
        }

        boolean isExpired() {
            return expiresAt != 0 && System.currentTimeMillis() > expiresAt;
        }
    }

    /** An entry's file content. */
    private static final class Stored {
        String key;
        long expiresAt;
        JsonElement data;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoadFailed;

        /** When loading fails, serve the expired entry, if any, instead of the error. */
        public Builder useExpiredDataIfLoadFailed(boolean useExpiredDataIfLoadFailed) {
            this.useExpiredDataIfLoadFailed = useExpiredDataIfLoadFailed;
            return this;
        }

        public RxCache persistence(File cacheDirectory, Gson gson) {
            return new RxCache(this, cacheDirectory, gson);
        }
    }
}
