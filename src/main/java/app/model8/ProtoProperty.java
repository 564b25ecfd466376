package app.model8;

/** How a tagged integer field is written: as a plain varint, zigzag-encoded, or fixed width. */
public enum ProtoProperty {
    DEFAULT,
    SIGNED,
    FIXED
}
