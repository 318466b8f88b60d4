package overlay;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Kotlin serialization serializer for the OverlayFab class.
 * It handles the encoding and decoding of the OverlayFab data structure for serialization
 * and deserialization purposes.
 */
public final class OverlayFabSerializer implements GeneratedSerializer {

    public static final OverlayFabSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OverlayFabSerializer $serializer = new OverlayFabSerializer();
        INSTANCE = $serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.overlay.OverlayFab", $serializer, 5);
        generatedDescriptor.addElement("isEnabled", true);
        generatedDescriptor.addElement("opacity", true);
        generatedDescriptor.addElement("timerInactiveFade", true);
        generatedDescriptor.addElement("timerInactiveMove", true);
        generatedDescriptor.addElement("size", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    /**
     * Deserializes the OverlayFab object from the given decoder.
     * It reads the properties present in the input; missing ones get their default values.
     *
     * @param decoder The decoder used to read the data.
     * @return The initialized OverlayFab object.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OverlayFabSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        long timerInactiveFade = 0L;
        long timerInactiveMove = 0L;
        boolean isEnabled = false;
        int opacity = 0;
        int size = 0;
        int bitMask = 0;
        boolean keepReading = true;

        while (keepReading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                switch (index) {
                    case 0:
                        isEnabled = input.decodeBooleanElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        opacity = input.decodeIntElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        timerInactiveFade = input.decodeLongElement(descriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        timerInactiveMove = input.decodeLongElement(descriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        size = input.decodeIntElement(descriptor, 4);
                        bitMask |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            } else {
                keepReading = false;
            }
        }
        input.endStructure(descriptor);

        OverlayFab overlayFab = new OverlayFab();
        overlayFab.isEnabled = ((bitMask & 1) == 0) ? true : isEnabled;
        overlayFab.opacity = ((bitMask & 2) == 0) ? 50 : opacity;
        overlayFab.timerInactiveFade = ((bitMask & 4) == 0) ? 1000L : timerInactiveFade;
        overlayFab.timerInactiveMove = ((bitMask & 8) == 0) ? 1000L : timerInactiveMove;
        overlayFab.size = ((bitMask & 16) == 0) ? 100 : size;

        return overlayFab;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Serializes the OverlayFab object into the given encoder.
     * A property is written when it differs from its default or when the output asks for defaults.
     *
     * @param encoder The encoder used to write the data.
     * @param value The OverlayFab object to be serialized.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        OverlayFab overlayFab = (OverlayFab) value;
        Intrinsics.checkNotNullParameter(overlayFab, "value");
        SerialDescriptor descriptor = OverlayFabSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        boolean shouldEncodeIsEnabled = output.shouldEncodeElementDefault(descriptor, 0);
        boolean isEnabled = overlayFab.isEnabled;
        if (shouldEncodeIsEnabled || !isEnabled) {
            output.encodeBooleanElement(descriptor, 0, isEnabled);
        }

        boolean shouldEncodeOpacity = output.shouldEncodeElementDefault(descriptor, 1);
        int opacity = overlayFab.opacity;
        if (shouldEncodeOpacity || opacity != 50) {
            output.encodeIntElement(descriptor, 1, opacity);
        }

        boolean shouldEncodeTimerFade = output.shouldEncodeElementDefault(descriptor, 2);
        long timerInactiveFade = overlayFab.timerInactiveFade;
        if (shouldEncodeTimerFade || timerInactiveFade != 1000L) {
            output.encodeLongElement(descriptor, 2, timerInactiveFade);
        }

        boolean shouldEncodeTimerMove = output.shouldEncodeElementDefault(descriptor, 3);
        long timerInactiveMove = overlayFab.timerInactiveMove;
        if (shouldEncodeTimerMove || timerInactiveMove != 1000L) {
            output.encodeLongElement(descriptor, 3, timerInactiveMove);
        }

        boolean shouldEncodeSize = output.shouldEncodeElementDefault(descriptor, 4);
        int size = overlayFab.size;
        if (shouldEncodeSize || size != 100) {
            output.encodeIntElement(descriptor, 4, size);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
