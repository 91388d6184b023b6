package unnamed;

public final class pj1 extends fj1 {
   // packet type in the upper four bits, reserved flags 0b0010
   public static final int f = hj1.PUBREL.a() << 4 | 2;

   @Override
   public final int r() {
      return f;
   }

   public pj1(int packetIdentifier) {
      super(packetIdentifier);
   }
}
