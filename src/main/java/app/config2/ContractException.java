/*
 * Unchecked exception carrying a numeric error code alongside its message.
 */
package app.config2;

public final class ContractException extends RuntimeException
{
  public final int code;

  public ContractException(int paramInt, String paramString)
  {
    super(paramString);
    code = paramInt;
  }
}
