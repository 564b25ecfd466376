package app.scan.data;

import app.model4.KeyValue2;
import app.model4.Link;
import app.model4.SearchResult;

import java.util.ArrayList;

public final class ScanFieldData {

  public final ArrayList<KeyValue2> primaryItems = new ArrayList<>();
  public final ArrayList<KeyValue2> secondaryItems = new ArrayList<>();
  public final ArrayList<Link> tertiaryItems = new ArrayList<>();
  public final ArrayList<Link> quaternaryItems = new ArrayList<>();

  public String titleText;
  public String subtitleText;
  public String bodyText;
  public String footerText;

  // The interface data: the texts give its title, subtitle, caption and url, the lists its items in order
  public final SearchResult build() {
    return new SearchResult(titleText, subtitleText, bodyText, footerText,
        primaryItems, secondaryItems, tertiaryItems, quaternaryItems);
  }
}
