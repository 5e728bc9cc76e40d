/*
 * Attaches suppressed exceptions through reflection rather than a direct call to
 * Throwable.addSuppressed, and picks a ServiceTypeStrategy. Here the strategy is always the legacy
 * one, but createStrategy is not final and can be overridden.
 */
package platform;

import legacy.LegacyServiceTypeStrategy;
import strategy.ServiceTypeStrategy;

/**
 * For platforms that may lack Throwable.addSuppressed.
 */
public class SuppressionBase {

    /**
     * Attaches exception to cause through Throwable.addSuppressed, looked up by reflection, where
     * the platform has it; elsewhere nothing is attached.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            // A null cause makes invoke throw NullPointerException, which is not caught. An
            // exception thrown inside addSuppressed arrives as InvocationTargetException, a
            // ReflectiveOperationException, and is swallowed like a missing method.
            Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception);
        } catch (ReflectiveOperationException e) {
            // no Throwable.addSuppressed on this platform
        }
    }

    public ServiceTypeStrategy createStrategy() {
        return new LegacyServiceTypeStrategy();
    }
}
