/*
 * Builds a LabeledRequest from a map of string keys and values.
 */
package mapping;

import java.util.Map;

public abstract interface ClientFactory
{
  public abstract LabeledRequest createRequest(Map<String, String> paramMap);
}
