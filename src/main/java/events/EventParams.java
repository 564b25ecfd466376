package events;

import app.config.ConfigData;

/**
 * Where a stored event goes: the backend's name, the mode (priority) it is sent with and
 * the extra bytes it carries.
 */
public final class EventParams {

    public final String name;
    public final ConfigData mode;
    public final byte[] payload;

    EventParams(String name, ConfigData mode, byte[] payload) {
        this.name = name;
        this.mode = mode;
        this.payload = payload;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private ConfigData mode;
        public byte[] payload;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMode(ConfigData mode) {
            this.mode = mode;
            return this;
        }

        public EventParams build() {
            return new EventParams(name, mode, payload);
        }
    }
}
