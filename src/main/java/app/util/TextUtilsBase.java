package app.util;

/**
 * The base of TextUtilsKt.
 */
public class TextUtilsBase {}
