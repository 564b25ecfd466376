/*
 * Contract for mapping one persisted entity to its model type.
 */
package app.convert2;

import com.google.protobuf.y_2;

public interface ModelConverter<ModelType, PersistentType> {
    ModelType convert(PersistentType entity);
}
