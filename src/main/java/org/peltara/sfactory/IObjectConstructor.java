/*
 * Callback that ObjectFactory invokes to produce an instance for a registered class.
 */
package org.peltara.sfactory;

public interface IObjectConstructor<T> {
    T createNew();
}
