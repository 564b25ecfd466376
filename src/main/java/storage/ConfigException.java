/*
 * Checked exception with no fields and only the default constructor.
 */
package storage;

public final class ConfigException
        extends Exception
{
}
