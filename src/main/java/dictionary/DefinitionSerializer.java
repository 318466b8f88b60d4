/*
 * Converts Definition to and from any kotlinx.serialization format as a structure of four
 * elements: definition, example, synonyms and antonyms. serialize always writes definition. It
 * writes each other element only when the value differs from its default or the format asks for
 * defaults. deserialize reads elements in whatever order the decoder reports them and records each
 * one in a bit mask. It then passes everything to Definition's mask constructor, which rejects
 * input without a definition. Both directions share the descriptor built once in the static block
 * and the list serializers held in Definition.serializers.
 */
package dictionary;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DefinitionSerializer implements GeneratedSerializer {
    public static final DefinitionSerializer INSTANCE = new DefinitionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indexes 0 to 3 follow the addElement order below. They must match the bit
        // positions that Definition's constructor tests. Only definition is marked non-optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dictionary.Definition", INSTANCE, 4);
        pluginDescriptor.addElement("definition", false);
        pluginDescriptor.addElement("example", true);
        pluginDescriptor.addElement("synonyms", true);
        pluginDescriptor.addElement("antonyms", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Definition definition = (Definition) value;
        SerialDescriptor descriptor = DefinitionSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, definition.definition);
        // example is skipped when it is null, its default, unless the encoder is set to encode
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || definition.example != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, definition.example);
        }

        boolean encodeSynonyms = output.shouldEncodeElementDefault(descriptor, 2);
        List emptyList = CollectionsKt.emptyList();
        KSerializer[] serializers = Definition.serializers;
        // The list is compared by content with an empty list, so an empty synonyms list is skipped
        // just like a missing one. Antonyms below follow the same rule.
        if (encodeSynonyms || !Intrinsics.areEqual(definition.synonyms, emptyList)) {
            output.encodeSerializableElement(descriptor, 2, serializers[2], definition.synonyms);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(definition.antonyms, emptyList)) {
            output.encodeSerializableElement(descriptor, 3, serializers[3], definition.antonyms);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DefinitionSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = Definition.serializers;
        // Bit i of seenMask is set when element i is decoded. For example, input holding only
        // definition and antonyms gives 1 | 8 = 9.
        int seenMask = 0;
        String definition = null;
        String example = null;
        List synonyms = null;
        List antonyms = null;
        boolean reading = true;

        while(reading) {
            // An index of -1 ends the structure. Other indexes can arrive in any order, and absent
            // elements are simply never reported.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  definition = input.decodeStringElement(descriptor, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  // The value decoded so far is passed back as the previous value, for decoders
                  // that combine repeated elements.
                  example = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, example);
                  seenMask |= 2;
                  break;
               case 2:
                  synonyms = (List)input.decodeSerializableElement(descriptor, 2, serializers[2], synonyms);
                  seenMask |= 4;
                  break;
               case 3:
                  antonyms = (List)input.decodeSerializableElement(descriptor, 3, serializers[3], antonyms);
                  seenMask |= 8;
                  break;
               default:
                  // Any index beyond the four known elements fails decoding rather than being
                  // skipped.
                  throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        return new Definition(seenMask, definition, example, synonyms, antonyms);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Definition.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element serializers in index order: example is wrapped as nullable, and the two lists
        // reuse Definition's entries.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), serializers[2], serializers[3]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
