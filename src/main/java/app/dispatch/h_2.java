package app.dispatch;

/**
 * Holds the state object that a toggle acts on; {@link #b} hands it.
 */
public class h_2 {
    public Object state;

    public h_2(Object state) {
        this.state = state;
    }

    public Object b() {
        return state;
    }
}
