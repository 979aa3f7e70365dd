/*
 * Keeps one factory per reference object in a static table and, within each factory, maps a class
 * to the constructor that builds its instances; initializeFactory must run for a reference before
 * getFactory, and register must run before getInstance.
 */
package org.peltara.sfactory;

import java.util.Hashtable;

public class ObjectFactory {
    private Hashtable<Class, IObjectConstructor<? extends Object>> builders = new Hashtable<>();

    private static Hashtable<Object, ObjectFactory> globalFactory = new Hashtable<>(10, 0.7f);

    /**
     * Throws NullPointerException when no constructor is registered for the key, because the table
     * lookup returns null.
     */
    public <T> T getInstance(Class<T> key) {
        return (T) builders.get(key).createNew();
    }

    /**
     * A second registration for the same key replaces the earlier constructor.
     */
    public <T> void register(Class key, IObjectConstructor<T> value) {
        if (builders.containsKey(key))
            builders.remove(key);

        builders.put(key, value);
    }

    public static void initializeFactory(Object ref, ObjectFactory factory) {
        if (globalFactory.containsKey(ref))
            throw new IllegalStateException("The factory can be initialized only once");

        globalFactory.put(ref, factory);
    }

    public static void initializeFactory(Object ref) {
        initializeFactory(ref, new ObjectFactory());
    }

    public static ObjectFactory getFactory(Object ref) {
        if (!globalFactory.containsKey(ref))
            throw new IllegalStateException("The factory was not initialized");

        return globalFactory.get(ref);
    }
}
