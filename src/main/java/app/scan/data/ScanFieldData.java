package app.scan.data;

import java.util.ArrayList;

public final class ScanFieldData {

  public final ArrayList primaryItems = new ArrayList();
  public final ArrayList secondaryItems = new ArrayList();
  public final ArrayList tertiaryItems = new ArrayList();
  public final ArrayList quaternaryItems = new ArrayList();

  public String titleText;
  public String subtitleText;
  public String bodyText;
  public String footerText;
}
