package app.measurement;

/**
 * The measurement component that evaluates audience filters ({@link ParamFilter}, {@link FilterState} and
 * {@link NumberFilterClause} hold it as their owner). It needs no set-up of its own when it starts.
 */
public final class AppMetadata4 extends StartStopTask {

    public AppMetadata4(EventProcessor container) {
        super(container);
    }

    @Override
    public final boolean onStart() {
        return false;
    }
}
