/*
 * Gradient record whose identity is the key alone: equals and hashCode ignore colors and stops.
 */
package unnamed;

public final class GradientData {
    public final int key;
    public final int[] colors;
    public final bg2[] stops;

    public GradientData(int key, int first, int second, int position, int[] colors) {
        this.key = key;
        this.colors = colors;
        float f = position;
        // Both bg2 stops share the same position converted to float, so position 5 gives 5.0 for
        // first and for second.
        this.stops = new bg2[]{new bg2(first, f), new bg2(second, f)};
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof GradientData)) {
            return false;
        }
        return this.key == ((GradientData)object).key;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }
}
