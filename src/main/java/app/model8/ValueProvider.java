package app.model8;

public interface ValueProvider extends BaseProvider {
    SessionRecord provide(Object p0);
}
