package statusview;

/**
 * Drives a status view: told when the watched action becomes available.
 */
public interface StatusPresenter {
    void onEnabled();

    StatusView view();
}
