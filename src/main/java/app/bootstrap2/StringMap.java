package app.bootstrap2;

import java.util.HashMap;

import app.reflect.TypeHolder;

public final class StringMap extends TypeHolder<HashMap<String, String>>
{

}
