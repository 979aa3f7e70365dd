/*
 * These JUnit 4 tests check that the factory builds objects from suppliers registered per class,
 * and that one factory can be bound to a key object. They expect the newest registration to win
 * and IllegalStateException on a second binding or on looking up an unbound key.
 */
package org.peltara.sfactory;

import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectFactoryTest {
    @Test
    public void getInstanceMakesNewInstanceFromLatestRegistration() {
        ObjectFactory factory = new ObjectFactory();
        factory.register(StringBuilder.class, () -> new StringBuilder("a"));
        // The two calls must return distinct objects, which shows the supplier runs on each call
        // rather than its result being cached.
        assertNotSame(factory.getInstance(StringBuilder.class), factory.getInstance(StringBuilder.class));
        factory.register(StringBuilder.class, () -> new StringBuilder("b"));
        assertEquals("b", factory.getInstance(StringBuilder.class).toString());
    }

    @Test(expected = NullPointerException.class)
    public void getInstanceOfUnregisteredKeyThrows() {
        new ObjectFactory().getInstance(String.class);
    }

    @Test
    public void boundFactoryIsReturnedAndBindsOnlyOnce() {
        Object ref = new Object();
        ObjectFactory factory = new ObjectFactory();
        ObjectFactory.initializeFactory(ref, factory);
        assertSame(factory, ObjectFactory.getFactory(ref));
        try {
            // The one-argument form must also fail once the ref is already bound.
            ObjectFactory.initializeFactory(ref);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The factory can be initialized only once", e.getMessage());
        }
    }

    @Test(expected = IllegalStateException.class)
    public void getFactoryOfUnboundRefThrows() {
        ObjectFactory.getFactory(new Object());
    }
}
