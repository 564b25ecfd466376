package app.model8;

public final class TimestampsHolder {
  public Long primary;
  public Long secondary;
  public Long tertiary;
  public Long quaternary;
  public Long quinary;
  public Long senary;
}
