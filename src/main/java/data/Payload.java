package data;

public final class Payload {
    public byte[] bytes;
    public boolean ready = false;
}
