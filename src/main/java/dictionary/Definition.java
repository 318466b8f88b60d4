/*
 * Holds one dictionary sense: a definition string, an optional example, and synonym and antonym
 * lists. DefinitionSerializer builds it through the mask constructor. That constructor requires
 * that the definition element was seen, and fills any absent optional element with null or an
 * empty list. equals, hashCode and toString cover all four fields.
 */
package dictionary;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Definition {
    public static final DefinitionCompanion Companion = new DefinitionCompanion();
    /**
     * Indexed by element position. Slots 0 and 1 are null; slots 2 and 3 hold the list-of-string
     * serializers that DefinitionSerializer uses for synonyms and antonyms.
     */
    public static final KSerializer[] serializers;
    public final String definition;
    public final String example;
    public final List synonyms;
    public final List antonyms;

    static {
        StringSerializer stringSerializer;
        serializers = new KSerializer[]{null, null, new ArrayListSerializer(stringSerializer = StringSerializer.INSTANCE), new ArrayListSerializer(stringSerializer)};
    }

    /**
     * seenMask has one bit per element in declaration order: 1 for definition, 2 for example, 4
     * for synonyms and 8 for antonyms. For example, a mask of 5 means definition and synonyms were
     * read, so example becomes null and antonyms becomes empty.
     */
    public Definition(int seenMask, String definition, String example, List synonyms, List antonyms) {
        // "definition" is the only required field
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DefinitionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.definition = definition;
        if ((seenMask & 2) == 0) {
            this.example = null;
        } else {
            this.example = example;
        }
        // One empty list fills whichever list is absent. The serializer compares against an empty
        // list to decide whether to write a list, so absent and empty lists encode the same way.
        List emptyList = CollectionsKt.emptyList();
        if ((seenMask & 4) == 0) {
            this.synonyms = emptyList;
        } else {
            this.synonyms = synonyms;
        }
        if ((seenMask & 8) == 0) {
            this.antonyms = emptyList;
        } else {
            this.antonyms = antonyms;
        }
    }

    @Override
    public final String toString() {
        return "Definition(definition=" + this.definition + ", example=" + this.example + ", synonyms=" + this.synonyms + ", antonyms=" + this.antonyms + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31. Only example may be null here, so
        // only example is guarded.
        int result = this.definition.hashCode();
        result = result * 31 + (this.example == null ? 0 : this.example.hashCode());
        result = result * 31 + this.synonyms.hashCode();
        result = result * 31 + this.antonyms.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Definition)) {
            return false;
        } else {
            Definition that = (Definition)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. This is
            // why a missing example matches another missing example.
            if (!Intrinsics.areEqual(this.definition, that.definition)) {
                return false;
            } else if (!Intrinsics.areEqual(this.example, that.example)) {
                return false;
            } else if (!Intrinsics.areEqual(this.synonyms, that.synonyms)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.antonyms, that.antonyms);
            }
        }
    }
}
