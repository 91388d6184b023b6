/*
 * A packet carrying only an identifier, reporting type PUBREL and a precomputed first header byte.
 */
package unnamed;

public final class FixedHeaderPacket extends IdentifiedMessage {

  /**
   * The packet type code sits in the upper four bits, with flag bits 0010 in the lower four.
   */
  public static final int PUBREL_FIXED_HEADER = (PacketType.PUBREL.code() << 4) | 2;

  @Override
  public final ByteValue getType() {
    return PacketType.PUBREL;
  }

  @Override
  public final int fixedHeader() {
    return PUBREL_FIXED_HEADER;
  }

  public FixedHeaderPacket(int packetIdentifier) {
    super(packetIdentifier);
  }
}
