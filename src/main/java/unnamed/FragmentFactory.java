/*
 * Serves as a provider that builds a new object on every get() call, choosing which of thirty item
 * types to create from the index fixed at construction. Some item types receive a small literal
 * constructor argument here, so one factory instance always yields the same kind of item.
 */
package unnamed;

public final class FragmentFactory implements p72 {
    /**
     * Final, so the branch taken in get() never changes for this instance.
     */
    public final int index;

    public FragmentFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        // Nothing is cached: two get() calls on one factory return two distinct instances.
        switch (this.index) {
            case 0:
                return new ProvidedItem0();
            case 1:
                return new ProvidedItem1();
            case 2:
                return new ProvidedItem2(1);
            case 3:
                return new ProvidedItem3();
            case 4:
                return new ProvidedItem4();
            case 5:
                return new ProvidedItem5(0);
            case 6:
                return new ProvidedItem6();
            case 7:
                return new ProvidedItem7(0);
            case 8:
                return new ProvidedItem8();
            case 9:
                return new ProvidedItem9(0);
            case 10:
                return new ProvidedItem10();
            case 11:
                return new ProvidedItem11(0);
            case 12:
                return new ProvidedItem12();
            case 13:
                return new ProvidedItem13(1);
            case 14:
                return new ProvidedItem14();
            case 15:
                return new ProvidedItem15(1);
            case 16:
                return new ProvidedItem16();
            case 17:
                return new ProvidedItem17(1);
            case 18:
                return new ProvidedItem18();
            case 19:
                return new ProvidedItem19(2);
            case 20:
                return new ProvidedItem20();
            case 21:
                return new ProvidedItem21();
            case 22:
                return new ProvidedItem22(2);
            case 23:
                return new ProvidedItem23();
            case 24:
                return new ProvidedItem24(2);
            case 25:
                return new ProvidedItem25();
            case 26:
                return new ProvidedItem26(2);
            case 27:
                return new ProvidedItem27();
            case 28:
                return new ProvidedItem28(2);
            // Any index not listed above, whether negative or 29 and above, lands here and yields
            // ProvidedItem29 instead of throwing.
            default:
                return new ProvidedItem29();
        }
    }
}
