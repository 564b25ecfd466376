package app.model8;

/** A network log record: the values of the message fields that its encoder writes. */
public final class NetworkInfo {
    public String first;
    public Object second;
    public Object fourth;
    public Object fifth;
    public Object eighth;
    public Object ninth;
    public Object tenth;
    public Object eleventh;
    public Object twelfth;
    public Object thirteenth;
    public Object fourteenth;
}
