package model;

/**
 * A keyed text value with its label, as read from a JSON object.
 */
public final class Entry {

    public final String key;
    public final String label;
    public final String data;

    Entry(String key, String label, String data) {
        this.key = key;
        this.label = label;
        this.data = data;
    }

    public static final class Builder {
        private String key;
        private String label;
        private String data;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Entry build() {
            return new Entry(key, label, data);
        }
    }
}
