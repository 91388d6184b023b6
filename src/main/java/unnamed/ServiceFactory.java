/*
 * Provider whose variant, fixed at construction, picks which packet type each get call creates,
 * returning a new instance every time. Variants 0 to 10 map to specific packet classes, and any
 * other value, including negatives, yields an UnknownPacket.
 */
package unnamed;

public final class ServiceFactory implements Provider2 {
    public final int variant;

    public ServiceFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:  return new FixedHeaderPacket(2);
            case 1:  return new ConnectPacket();
            case 2:  return new PublishPacket(2);
            case 3:  return new SubscribePacket();
            case 4:  return new UnsubscribePacket(2);
            case 5:  return new PingRequestPacket();
            case 6:  return new PingResponsePacket(2);
            case 7:  return new DisconnectPacket();
            case 8:  return new AuthPacket();
            case 9:  return new SessionPacket();
            case 10: return new ConnectAckPacket();
            default: return new UnknownPacket();
        }
    }
}
