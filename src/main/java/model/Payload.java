package model;

/**
 * A named file content, as a report carries it.
 */
public final class Payload {

    public final String name;
    public final byte[] bytes;

    Payload(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }

    public static final class Builder {
        private String name;
        private byte[] bytes;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public Payload build() {
            return new Payload(name, bytes);
        }
    }
}
