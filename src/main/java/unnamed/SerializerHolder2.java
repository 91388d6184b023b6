package unnamed;

public final class SerializerHolder2 {
  /**
   * Returns BlufiMqttConfigMessageSerializer.INSTANCE instead of building a serializer.
   */
  public final Serializer serializer() {
    return BlufiMqttConfigMessageSerializer.INSTANCE;
  }
}
