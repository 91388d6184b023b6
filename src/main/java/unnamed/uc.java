package unnamed;

import java.lang.reflect.Constructor;

/** Holds the accessible no-argument constructor of a class. */
public class uc {

    public final Class type;

    public final Constructor constructor;

    public uc(Class clazz) throws NoSuchMethodException {
        this.type = clazz;
        this.constructor = clazz.getDeclaredConstructor();
        this.constructor.setAccessible(true);
    }
}
