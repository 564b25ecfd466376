package app.model8;

/** A list multimap whose keys are held in an {@link ArrayStorage}. */
public abstract class WrappedListMultimap extends OwnerImpl {
    public WrappedListMultimap(ArrayStorage storage) {
        super(storage);
    }
}
