/*
 * Mutable holder of string, boxed numeric and boxed boolean attributes plus a ListBase source. The
 * boxed types let each attribute stay null when unset.
 */
package app.model8;

public final class Settings2 {
    public String album;
    public String artist;
    public Integer count;
    public Boolean isDeleted;
    public Boolean isFavorite;
    public Boolean isHidden;
    public ListBase source;
    public String path;
    public Integer rank;
    public String title;
    public String uri;
}
