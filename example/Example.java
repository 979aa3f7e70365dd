/*
 * Binds a factory to a new key object, registers one supplier each for two classes, then prints an
 * object built from each supplier.
 */
import org.peltara.sfactory.ObjectFactory;

public class Example {
    public static void main(String[] args) {
        Object ref = new Object();
        // This must run before getFactory for the same ref, since looking up an unbound ref throws
        // IllegalStateException.
        ObjectFactory.initializeFactory(ref);
        ObjectFactory factory = ObjectFactory.getFactory(ref);
        factory.register(StringBuilder.class, () -> new StringBuilder("built"));
        factory.register(java.util.Date.class, () -> new java.util.Date(0));
        System.out.println(factory.getInstance(StringBuilder.class));
        System.out.println(factory.getInstance(java.util.Date.class));
    }
}
