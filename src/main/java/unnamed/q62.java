/*
 * Descriptor whose name is the element's serial name plus "Array"; for example, "Int" gives
 * "IntArray".
 */
package unnamed;

public final class q62 extends jb1 {
    public final String name;

    public q62(ok2 elementDescriptor) {
        super(elementDescriptor);
        this.name = elementDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String b() {
        return this.name;
    }
}
