package app.map;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class Annotated implements Serializable {

  // The points of one step of a route, each a map of its coordinates
  public List<HashMap<String, String>> entries;

  public Annotated() {
  }
}
