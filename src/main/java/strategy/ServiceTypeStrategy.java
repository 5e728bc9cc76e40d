package strategy;

/**
 * How foreground service types are handled on a platform level.
 */
public interface ServiceTypeStrategy {}
