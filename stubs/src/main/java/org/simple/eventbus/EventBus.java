// Stand-in for AndroidEventBus (org.simple:androideventbus, not served): delivers each posted event to
// the registered objects' @Subscriber methods whose tag equals the post's tag and whose parameter
// type accepts the event, on the thread the method's mode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static final EventBus sDefault = new EventBus();
    private final Map<Object, List<Method>> mSubscribers = new IdentityHashMap<>();
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return sDefault;
    }

    /** Registering an object twice has no further effect. */
    public synchronized void register(Object subscriber) {
        if (subscriber == null || mSubscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        mSubscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        List<Object> targets = new ArrayList<>();
        List<Method> matches = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : mSubscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation.tag().equals(tag) && box(method.getParameterTypes()[0]).isInstance(event)) {
                        targets.add(entry.getKey());
                        matches.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < matches.size(); i++) {
            Object target = targets.get(i);
            Method method = matches.get(i);
            Runnable delivery = () -> invoke(target, method, event);
            switch (method.getAnnotation(Subscriber.class).mode()) {
                case POST:
                    delivery.run();
                    break;
                case ASYNC:
                    mAsyncExecutor.execute(delivery);
                    break;
                default:
                    // A MAIN subscriber runs at once, inside post, when the post comes from the
                    // main thread, whereas AndroidEventBus always hands main-thread deliveries to
                    // a main-looper Handler, so they run after post returns.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        delivery.run();
                    } else {
                        new Handler(Looper.getMainLooper()).post(delivery);
                    }
            }
        }
    }

    private void invoke(Object target, Method method, Object event) {
        synchronized (this) {
            // An object unregistered since the post (e.g. a destroyed activity) receives nothing.
            if (!mSubscribers.containsKey(target)) {
                return;
            }
        }
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Subscriber " + method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Subscriber " + method + " is not accessible", e);
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
