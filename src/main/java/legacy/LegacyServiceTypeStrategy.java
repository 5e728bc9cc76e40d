package legacy;

import strategy.ServiceTypeStrategy;

/**
 * For SDK levels below 34.
 */
public final class LegacyServiceTypeStrategy implements ServiceTypeStrategy {}
