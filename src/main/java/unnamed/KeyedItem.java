/*
 * Adds a ByteValue part to an MqttReasonException base and folds that part into hashing and
 * comparison.
 */
package unnamed;

import java.util.Objects;

public abstract class KeyedItem extends MqttReasonException {
    public final ByteValue part;

    public KeyedItem(ByteValue byteValue, KeyPartA keyPartA, ConstantsHolder constantsHolder) {
        super(keyPartA, constantsHolder);
        this.part = byteValue;
    }

    @Override
    public final int computeHashCode() {
        // Uses the usual 31-multiplier combination: a base hash of 2 and a part hash of 5 give 67.
        return this.part.hashCode() + (super.computeHashCode() * 31);
    }

    public final boolean sameAs(KeyedItem keyedItem) {
        // reason may be null on either side; constants and part must be non-null here.
        return this.constants.equals(keyedItem.constants) && Objects.equals(this.reason, keyedItem.reason) && this.part.equals(keyedItem.part);
    }
}
