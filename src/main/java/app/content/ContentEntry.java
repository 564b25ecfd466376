package app.content;

/** One entry of a content map read from JSON (see app.bootstrap2.EntryMapType). */
public class ContentEntry {
}
