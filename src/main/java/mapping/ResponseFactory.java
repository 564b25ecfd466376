/*
 * Builds an OptionedRequest from a map of string keys and values.
 */
package mapping;

import java.util.Map;

public abstract interface ResponseFactory
{
  public abstract OptionedRequest createResponse(Map<String, String> paramMap);
}
