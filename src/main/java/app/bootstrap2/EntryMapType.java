package app.bootstrap2;

import java.util.HashMap;

import app.content.ContentEntry;
import app.reflect.TypeHolder;

public final class EntryMapType extends TypeHolder<HashMap<String, ContentEntry>>
{

}
