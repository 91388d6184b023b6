package unnamed;

/**
 * Serializer for AppMqttConnectInfoResponse with seven elements: three strings, then four Topic
 * values. Indices 0 to 6 in the static block, the decode switch, b() and e() must stay in the same
 * order.
 */
public final class AppMqttConnectInfoResponseSerializer implements tx0 {
   public static final AppMqttConnectInfoResponseSerializer INSTANCE = new AppMqttConnectInfoResponseSerializer();
   private static final ok2 descriptor;

   static {
      i42 elements = new i42("com.talvirio.inkco.data.device.dto.AppMqttConnectInfoResponse", INSTANCE, 7);
      // The true flag marks each element optional, so the input may hold any subset of the seven.
      elements.l("url", true);
      elements.l("username", true);
      elements.l("password", true);
      elements.l("responseTopic", true);
      elements.l("processTopic", true);
      elements.l("requestTopic", true);
      elements.l("connectStatusTopic", true);
      descriptor = elements;
   }

   @Override
   public final Object a(j50 decoder) {
      ok2 descriptor = AppMqttConnectInfoResponseSerializer.descriptor;
      my input = decoder.A(descriptor);
      boolean reading = true;
      // bit mask of the elements that were present in the input
      int seen = 0;
      String url = null;
      String username = null;
      String password = null;
      Topic responseTopic = null;
      Topic processTopic = null;
      Topic requestTopic = null;
      Topic connectStatusTopic = null;
      while (reading) {
         int index = input.i(descriptor);
         switch (index) {
            case -1:
               reading = false;
               continue;
            case 0:
               url = input.l(descriptor, 0);
               // Each element sets its own bit: url 1, username 2, password 4, then the topics 0x8
               // to 0x40. For example, only url and requestTopic present gives 0x21.
               seen |= 1;
               continue;
            case 1:
               username = input.l(descriptor, 1);
               seen |= 2;
               continue;
            case 2:
               password = input.l(descriptor, 2);
               seen |= 4;
               continue;
            case 3:
               responseTopic = (Topic) input.u(descriptor, 3, TopicSerializer.INSTANCE, responseTopic);
               seen |= 0x8;
               continue;
            case 4:
               processTopic = (Topic) input.u(descriptor, 4, TopicSerializer.INSTANCE, processTopic);
               seen |= 0x10;
               continue;
            case 5:
               requestTopic = (Topic) input.u(descriptor, 5, TopicSerializer.INSTANCE, requestTopic);
               seen |= 0x20;
               continue;
            case 6:
               connectStatusTopic = (Topic) input.u(descriptor, 6, TopicSerializer.INSTANCE, connectStatusTopic);
               seen |= 0x40;
               continue;
            default:
               tt1.b(index);
               return null;
         }
      }
      input.o(descriptor);
      // The presence mask goes to the constructor first, so it sees which elements were never
      // read.
      return new AppMqttConnectInfoResponse(seen, url, username, password, responseTopic, processTopic, requestTopic, connectStatusTopic);
   }

   @Override
   public final a91[] b() {
      // Array positions are the element indices, so this order must match the descriptor.
      a91[] serializers = new a91[7];
      iq2 stringSerializer = iq2.a;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      TopicSerializer topicSerializer = TopicSerializer.INSTANCE;
      serializers[3] = topicSerializer;
      serializers[4] = topicSerializer;
      serializers[5] = topicSerializer;
      serializers[6] = topicSerializer;
      return serializers;
   }

   @Override
   public final ok2 d() {
      return descriptor;
   }

   @Override
   public final void e(eq2 encoder, Object value) {
      AppMqttConnectInfoResponse response = (AppMqttConnectInfoResponse) value;
      Topic connectStatusTopic = response.connectStatusTopic;
      Topic requestTopic = response.requestTopic;
      Topic processTopic = response.processTopic;
      Topic responseTopic = response.responseTopic;
      String password = response.password;
      String username = response.username;
      String url = response.url;
      ok2 descriptor = AppMqttConnectInfoResponseSerializer.descriptor;
      eq2 output = encoder.a(descriptor);
      // An element is written only when w(descriptor) is true or its value differs from the
      // default. When skipped, its bit stays clear on the next decode.
      if (output.w(descriptor) || !b61.b(url, "")) {
         output.u(descriptor, 0, url);
      }

      if (output.w(descriptor) || !b61.b(username, "")) {
         output.u(descriptor, 1, username);
      }

      if (output.w(descriptor) || !b61.b(password, "")) {
         output.u(descriptor, 2, password);
      }

      // Topic defaults are compared against a fresh Topic(), so Topic equality decides whether a
      // topic is left out.
      if (output.w(descriptor) || !b61.b(responseTopic, new Topic())) {
         output.q(descriptor, 3, TopicSerializer.INSTANCE, responseTopic);
      }

      if (output.w(descriptor) || !b61.b(processTopic, new Topic())) {
         output.q(descriptor, 4, TopicSerializer.INSTANCE, processTopic);
      }

      if (output.w(descriptor) || !b61.b(requestTopic, new Topic())) {
         output.q(descriptor, 5, TopicSerializer.INSTANCE, requestTopic);
      }

      if (output.w(descriptor) || !b61.b(connectStatusTopic, new Topic())) {
         output.q(descriptor, 6, TopicSerializer.INSTANCE, connectStatusTopic);
      }

      // v closes the structure that encoder.a opened; it must come after every element.
      output.v(descriptor);
   }
}
