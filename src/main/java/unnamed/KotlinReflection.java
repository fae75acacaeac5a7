/*
 * Chooses one reflection factory at class load. It uses Kotlin's full reflection implementation
 * when that class can be loaded by name and instantiated, and otherwise falls back to a plain
 * KotlinReflectionFactory.
 */
package unnamed;

public abstract class KotlinReflection {
    public static final KotlinReflectionFactory reflectionFactory;

    static {
        KotlinReflectionFactory kotlinReflectionFactory = null;
        // Any of the four caught failures, such as the class not being on the classpath, leaves
        // the local null and selects the fallback.
        try {
            kotlinReflectionFactory = (KotlinReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        reflectionFactory = kotlinReflectionFactory == null ? new KotlinReflectionFactory() : kotlinReflectionFactory;
    }

    public static ClassReference getKotlinClass(Class jClass) {
        reflectionFactory.getClass();
        return new ClassReference(jClass);
    }
}
