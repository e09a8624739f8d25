// Stand-in for RxCache (io.rx_cache2): only the members this project calls.
package io.rx_cache2.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.Reply;

/**
 * Builds provider interfaces whose methods take the loader Observable as first argument. The loader
 * result is passed straight through (wrapped in a Reply when the method returns one) and kept in
 * memory; with useExpiredDataIfLoaderNotAvailable, a failing loader is answered with the last kept
 * result for the same method and key, if there is one.
 */
public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Object> memory = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                final String key = keyOf(method, args);
                final boolean reply = wantsReply(method.getGenericReturnType());
                // RxCache answers from a cached entry that has not expired without calling the
                // loader; this stub always runs the loader and keeps results in memory only, not
                // on disk.
                Observable<Object> loader = ((Observable<Object>) args[0]).doOnNext(data -> memory.put(key, data));
                if (useExpiredDataIfLoaderNotAvailable) {
                    loader = loader.onErrorResumeNext(t -> {
                        Object cached = memory.get(key);
                        return cached != null ? Observable.just(cached) : Observable.error(t);
                    });
                }
                return reply ? loader.map(Reply::new) : loader;
            }
        };
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, handler);
    }

    private static String keyOf(Method method, Object[] args) {
        StringBuilder key = new StringBuilder(method.getName());
        // Eviction arguments are ignored here, whereas RxCache drops the cached entry when asked
        // to evict.
        for (int i = 1; args != null && i < args.length; i++) {
            if (args[i] instanceof DynamicKey) {
                key.append('$').append(((DynamicKey) args[i]).getDynamicKey());
            } else if (args[i] instanceof DynamicKeyGroup) {
                key.append('$').append(((DynamicKeyGroup) args[i]).getDynamicKey())
                        .append('$').append(((DynamicKeyGroup) args[i]).getGroup());
            }
        }
        return key.toString();
    }

    private static boolean wantsReply(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) return false;
        Type arg = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
        return arg == Reply.class;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
