package app.config5;

public abstract class GuardedStore extends AbstractTable {
    // ids 900..999 are the ones kept in the backing store
    public boolean isSpecialId(int id) {
        beginAccess();
        boolean result = id >= 900;
        if(result) {
            endAccess();
            result = id <= 999;
        }
        return result;
    }
    public abstract void beginAccess();
    public abstract void endAccess();
}
