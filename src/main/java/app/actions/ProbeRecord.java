/*
 * Mutable holder of nullable boxed timestamp, owner, status, size and offset fields.
 */
package app.actions;

public final class ProbeRecord {
    public Long timestamp;
    public OwnerInfo owner;
    public StatusCode status;
    public Integer width;
    public Integer height;
    public Integer offsetX;
    public Integer offsetY;
}
