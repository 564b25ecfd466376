package data;

public final class Token {
    public final String value;
    public final ConfigBlock owner;
    public final String label;
    public int position = -1;
    public int limit = -1;

    public Token(ConfigBlock owner, String label, int position, String value) {
        this.owner = owner;
        this.label = label;
        this.position = position;
        this.limit = position;
        this.value = value;
    }
}
