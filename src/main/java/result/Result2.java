package result;

/** A result that carries no value: the step it stands for is done. */
public final class Result2 {

    /** As the builder of a field's protobuf property: the tag number it gets. */
    public int tag;

    public Result2() {
    }

    /** The protobuf property of the tag set, written as a plain varint. */
    public final app.model8.FieldAnnotationImpl build() {
        return new app.model8.FieldAnnotationImpl(tag, app.model8.ProtoProperty.DEFAULT);
    }
}
