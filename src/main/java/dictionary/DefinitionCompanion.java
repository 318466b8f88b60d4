/*
 * Gives static access to the single DefinitionSerializer used to encode and decode Definition.
 */
package dictionary;

import kotlinx.serialization.KSerializer;

public final class DefinitionCompanion {
    public final KSerializer serializer() {
        return DefinitionSerializer.INSTANCE;
    }
}
