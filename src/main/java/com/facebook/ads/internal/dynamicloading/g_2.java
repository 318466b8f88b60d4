/*
 * Builds a dynamic proxy for a requested interface, so every call on the proxy is routed to the
 * one invocation handler held in field b.
 */
package com.facebook.ads.internal.dynamicloading;

import proxy.ProxyInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class g_2 {
    public final ProxyInvocationHandler b = new ProxyInvocationHandler(this, 1);
    public Method a;

    public final Object a(Class<?> cls) {
        Object cast = cls.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{cls}, this.b));
        return cast;
    }
}
