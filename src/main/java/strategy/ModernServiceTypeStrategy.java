package strategy;

/**
 * For SDK level 34 and up.
 */
public final class ModernServiceTypeStrategy implements ServiceTypeStrategy {}
