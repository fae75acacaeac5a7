/*
 * Forwards an exception to Thread's uncaught exception pre-handler on Android API levels 26 and 27
 * only. It looks up the static getUncaughtExceptionPreHandler method by reflection the first time
 * and caches the Method, or null, in _preHandler. On any other level, or when no handler is found,
 * dispatchUncaught does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class SafeExceptionHandler extends AbstractContextElement implements FeatureKeyed {
    // Holds this object until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public SafeExceptionHandler() {
        super(ImageHelper.KEY);
    }

    public final void dispatchUncaught(Throwable e) throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        if (26 <= i && i < 28) {
            Object o = _preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            // Any value other than this means the lookup has already run.
            if (o != this) {
                method = (Method) o;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method is invoked with a null receiver, so only a public static one is
                    // kept.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                // A failed lookup also stores null, so the reflection is tried only once.
                _preHandler = method;
            }
            Object preHandler;
            if (method != null) {
                preHandler = method.invoke(null, new Object[0]);
            } else {
                preHandler = null;
            }
            // instanceof is false for null, so a missing pre-handler is skipped.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }
}
