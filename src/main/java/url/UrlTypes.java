package url;

import java.net.URL;

/** Records that point at a URL. */
public final class UrlTypes {

    private UrlTypes() {
    }

    /** A record of a resource: where it is, its id and its label. */
    public static final class UrlRecord {
        public final URL url;
        public final String id;
        public final String label;

        public UrlRecord(URL url, String id, String label) {
            this.url = url;
            this.id = id;
            this.label = label;
        }
    }

    /** Where a record's resource comes from; url is null where it has no address. */
    public static final class UrlSource {
        public final URL url;

        public UrlSource(URL url) {
            this.url = url;
        }
    }
}
