/*
 * Decides once for each observer class how its lifecycle callbacks are reached. Result 2 means
 * callbackLists maps the class to a list of adapter constructors; result 1 means no such list is
 * used. generatedAdapterKind first looks for a class named by adapterName whose constructor takes
 * the observer. Failing that, it scans for ConfigAnnotation methods, and then merges the
 * constructor lists of ComponentInitializer superclasses and interfaces, which it resolves
 * recursively. cachedKinds memoizes every result.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class LifecycleAdapterResolver {

    public static final HashMap callbackLists = new HashMap();
    public static final HashMap cachedKinds = new HashMap();

    /**
     * Any reflective failure while creating the instance is rethrown wrapped in an unchecked
     * RuntimeException.
     */
    public static void newInstanceOrThrow(Constructor constructor, Object obj) {
        try {
        	constructor.newInstance(obj).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException(illegalAccessException);
        } catch (InstantiationException instantiationException) {
            throw new RuntimeException(instantiationException);
        } catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        }
    }

    /**
     * Joins the dot-separated parts of a nested class name with underscores, then passes it with
     * the _LifecycleAdapter suffix to ViewUtils2.concat. A name without a dot is used unchanged.
     */
    public static final String adapterName(String className) {
        StringBuilder sb = new StringBuilder();
        int h0 = StringUtils2.indexOf(className, ".", 0, false);
        if (h0 >= 0) {
        	int charLength = className.length();
        	if (charLength >= 0) {
        		StringBuilder sb2 = new StringBuilder(charLength);
        		int h1 = 0;
        		// Each pass copies the segment before the current dot plus an underscore and moves
        		// h1 past the dot. The loop stops once no further dot is found, and the text after
        		// the last dot is appended below.
        		do {
        			CharSequence subSeq = className.subSequence(h1, h0);
        			StringBuilder append = sb2.append(subSeq);
        			StringBuilder appendedUnderscore = append.append("_");
        			h1 = h0 + 1;
        			if (h0 >= className.length()) {
        				break;
        			}
        			h0 = StringUtils2.indexOf(className, ".", h1, false);
        		} while (h0 > 0);
        		
        		int finalLength = className.length();
        		CharSequence finalSeg = className.subSequence(h1, finalLength);
        		StringBuilder appendedFinalSeg = sb2.append(finalSeg);
        		className = appendedFinalSeg.toString();
        	} else {
        		throw new OutOfMemoryError();
        	}
        }
        String r = ViewUtils2.concat(sb, className, "_LifecycleAdapter");
        return r;
    }

    public static int generatedAdapterKind(Class klass) {
        String canonicalName;
        // A memoized result skips the whole lookup, including the recursion into superclasses and
        // interfaces.
        Integer count2 = (Integer) cachedKinds.get(klass);
        if (count2 != null) {
            return count2.intValue();
        }
        
        canonicalName = klass.getCanonicalName();
        // Anonymous and local classes have no canonical name, so they get result 1 without any
        // adapter lookup.
        if (canonicalName == null) {
            count2 = 1;
            cachedKinds.put(klass, count2);
            return 1;
        }
        
        Constructor<?> constructor = null;
		try {
			Package pkg = klass.getPackage();
			// The package prefix and its dot are stripped before the adapter name is built, then
			// put back. For com.x.Outer.Inner this gives Outer.Inner, and then
			// com.x.Outer_Inner_LifecycleAdapter.
			String className = klass.getCanonicalName();
			String packageName = "";
			if (pkg != null) {
				packageName = pkg.getName();
			}
			packageName.getClass();
			if (packageName.length() != 0) {
				className.getClass();
				className = className.substring(packageName.length() + 1);
			}
			className.getClass();
			String adapterName = adapterName(className);
			if (packageName.length() != 0) {
				adapterName = packageName + "." + adapterName;
			}
			// A missing adapter class falls through to the reflective checks. A present class
			// without a constructor taking the observer type throws RuntimeException.
			constructor = Class.forName(adapterName).getDeclaredConstructor(klass);
			if (!constructor.isAccessible()) {
				constructor.setAccessible(true);
			}
		} catch (ClassNotFoundException e) {
			// no generated adapter for this class
		} catch (NoSuchMethodException e) {
			RuntimeException wrapped = new RuntimeException(e);
			throw wrapped;
		}
        
        HashMap hashMap = callbackLists;
        int count3;
        if (constructor != null) {
            // Every path that returns 2 first stores a list for the class, which the superclass
            // and interface lookups below rely on.
            hashMap.put(klass, FloatingWidgetUtils.singletonListOf(constructor));
            count3 = 2;
        } else {
        	ObserverMethodCache registry;
        	registry = ObserverMethodCache.instance;
            Class cls = klass;
            // This method itself stores only FALSE in hasLifecycleMethods. At the first annotated
            // method, the registry's cacheMethods receives all declared methods and the scan
            // stops.
            HashMap hashMap2 = registry.hasLifecycleMethods;
            Boolean bool = (Boolean) hashMap2.get(klass);
            if (bool == null) {
                Method[] declaredMethods;
                try {
                    declaredMethods = cls.getDeclaredMethods();
                } catch (NoClassDefFoundError e2) {
                	throw new IllegalArgumentException("The observer class has some methods that use newer APIs "
                            + "which are not available in the current OS version. Lifecycles cannot access even other methods so you should "
                            + "make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e2);
                }
                int length = declaredMethods.length;
                bool = false;
                for (int i = 0; i < length; i++) {
                    ConfigAnnotation lifecycle = (ConfigAnnotation) declaredMethods[i].getAnnotation(ConfigAnnotation.class);
                    if (lifecycle != null) {
                        registry.cacheMethods(cls, declaredMethods);
                        bool = true;
                        break;
                    }
                }
                if (!bool) {
                    hashMap2.put(cls, Boolean.FALSE);
                }
            }
            
            if (bool) {
                count3 = 1;
            } else {
            	// A class with no annotated methods of its own takes its constructors from
            	// ComponentInitializer supertypes. Any such superclass or interface with result 1
            	// forces result 1 here; otherwise its stored list is copied or appended.
            	Class superclass = klass.getSuperclass();
                ArrayList list = null;
                if (superclass != null && ComponentInitializer.class.isAssignableFrom(superclass)) {
                	superclass.getClass();
                    if (generatedAdapterKind(superclass) != 1) {
                    	Object superCallbacks = hashMap.get(superclass);
                    	// The recursive call returned 2, so a list exists for the superclass;
                    	// getClass() fails fast if it does not.
                    	superCallbacks.getClass();
                    	Collection argument = (Collection) superCallbacks;
                    	ArrayList<Constructor> toArrayList = new ArrayList(argument);
                        list = toArrayList;
                    } else {
                        count3 = 1;
                        cachedKinds.put(klass, Integer.valueOf(count3));
                	
                        return count3;
                    }
                }
                
                Class[] interfaces = klass.getInterfaces();
                interfaces.getClass();
                int length = interfaces.length;
                for (int j = 0; j < length; j++) {
                    Class iface = interfaces[j];
                    if (iface != null && ComponentInitializer.class.isAssignableFrom(iface)) {
                    	iface.getClass();
                        if (generatedAdapterKind(iface) == 1) {
                            {
                            	count3 = 1;
                                cachedKinds.put(klass, Integer.valueOf(count3));
                                return count3;
                            }
                        }
                        ArrayList list2 = list;
                        if (list == null) {
                            list2 = new ArrayList();
                        }
                        Object ifaceCallbacks = hashMap.get(iface);
                        ifaceCallbacks.getClass();
                        list2.addAll((Collection) ifaceCallbacks);
                        list = list2;
                    }
                }
                // If neither a superclass nor an interface contributed a list, the class gets
                // result 1.
                if (list != null) {
                    hashMap.put(klass, list);
                    count3 = 2;
                } else {
                	count3 = 1;
                }
            }
        }
        
        count2 = Integer.valueOf(count3);
        cachedKinds.put(klass, count2);
        return count3;
    }

}
