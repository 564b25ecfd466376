package storage;

public abstract interface Marker
{
}
