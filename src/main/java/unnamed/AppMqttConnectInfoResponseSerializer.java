/*
 * Converts AppMqttConnectInfoResponse to and from kotlinx.serialization formats through a fixed
 * descriptor of seven optional elements: three strings followed by four Topic values. deserialize
 * reads elements in whatever order the decoder yields their indices, holds them in locals, and
 * records in a bit mask which ones arrived. serialize skips an element that equals its default
 * unless the format asks for defaults. The descriptor, childSerializers and both switch orders
 * share the same indices, so they must stay in step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppMqttConnectInfoResponseSerializer implements GeneratedSerializer {
   /**
    * Static initialisers run in textual order, so INSTANCE already exists when the static block
    * passes it to the descriptor.
    */
   public static final AppMqttConnectInfoResponseSerializer INSTANCE = new AppMqttConnectInfoResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The third argument, 7, is the element count. Each addElement call with true marks the
      // element optional, so a key missing from the input is not an error while decoding.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.device.dto.AppMqttConnectInfoResponse", INSTANCE, 7);
      elements.addElement("url", true);
      elements.addElement("username", true);
      elements.addElement("password", true);
      elements.addElement("responseTopic", true);
      elements.addElement("processTopic", true);
      elements.addElement("requestTopic", true);
      elements.addElement("connectStatusTopic", true);
      descriptor = elements;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AppMqttConnectInfoResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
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
         // decodeElementIndex returns -1 once the structure is exhausted. Any index outside 0 to 6
         // ends decoding with UnknownFieldException.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               continue;
            case 0:
               url = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               continue;
            case 1:
               username = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               continue;
            case 2:
               password = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               continue;
            case 3:
               // The current local is passed as the previous value; it is null unless the same key
               // already appeared earlier in this input.
               responseTopic = (Topic) input.decodeNullableSerializableElement(descriptor, 3, TopicSerializer.INSTANCE, responseTopic);
               seen |= 0x8;
               continue;
            case 4:
               processTopic = (Topic) input.decodeNullableSerializableElement(descriptor, 4, TopicSerializer.INSTANCE, processTopic);
               seen |= 0x10;
               continue;
            case 5:
               requestTopic = (Topic) input.decodeNullableSerializableElement(descriptor, 5, TopicSerializer.INSTANCE, requestTopic);
               seen |= 0x20;
               continue;
            case 6:
               connectStatusTopic = (Topic) input.decodeNullableSerializableElement(descriptor, 6, TopicSerializer.INSTANCE, connectStatusTopic);
               seen |= 0x40;
               continue;
            default:
               throw new UnknownFieldException(index);
         }
      }
      // endStructure must follow the loop so the decoder can close the structure before the object
      // is built.
      input.endStructure(descriptor);
      // The mask tells the constructor which fields came from input. For example, input holding
      // only url and password gives seen = 1 | 4 = 5.
      return new AppMqttConnectInfoResponse(seen, url, username, password, responseTopic, processTopic, requestTopic, connectStatusTopic);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Position i holds the serializer for descriptor element i: 0 to 2 are strings and 3 to 6
      // are Topic.
      KSerializer[] serializers = new KSerializer[7];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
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
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Fields are copied into locals, then written in descriptor order.
      AppMqttConnectInfoResponse response = (AppMqttConnectInfoResponse) value;
      Topic connectStatusTopic = response.connectStatusTopic;
      Topic requestTopic = response.requestTopic;
      Topic processTopic = response.processTopic;
      Topic responseTopic = response.responseTopic;
      String password = response.password;
      String username = response.username;
      String url = response.url;
      SerialDescriptor descriptor = AppMqttConnectInfoResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // An element is written only when the format asks for defaults or its value differs from the
      // default. When skipped, its bit stays clear on the next decode.
      if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(url, "")) {
         output.encodeStringElement(descriptor, 0, url);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(username, "")) {
         output.encodeStringElement(descriptor, 1, username);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(password, "")) {
         output.encodeStringElement(descriptor, 2, password);
      }

      // The default is a fresh Topic, so Topic.equals decides whether a topic is skipped. A null
      // topic never equals it and is written as null.
      if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(responseTopic, new Topic())) {
         output.encodeNullableSerializableElement(descriptor, 3, TopicSerializer.INSTANCE, responseTopic);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(processTopic, new Topic())) {
         output.encodeNullableSerializableElement(descriptor, 4, TopicSerializer.INSTANCE, processTopic);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(requestTopic, new Topic())) {
         output.encodeNullableSerializableElement(descriptor, 5, TopicSerializer.INSTANCE, requestTopic);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(connectStatusTopic, new Topic())) {
         output.encodeNullableSerializableElement(descriptor, 6, TopicSerializer.INSTANCE, connectStatusTopic);
      }

      // endStructure closes the structure that beginStructure opened; it must come after every element.
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type has no type parameters, so this array is empty.
      return new KSerializer[0];
   }
}
