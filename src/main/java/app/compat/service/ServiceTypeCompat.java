/*
 * Chooses which ServiceTypeStrategy to build from the device API level, which a nested holder
 * reads once by reflection. createStrategy returns a LegacyServiceTypeStrategy only when the level
 * is known and below UPSIDE_DOWN_CAKE. An unknown level counts as new and gets the modern
 * strategy.
 */
package app.compat.service;

import android.os.Build;

import java.lang.reflect.Field;

import app.compat.suppress.ThrowableSuppressionCompat;
import legacy.LegacyServiceTypeStrategy;
import strategy.ModernServiceTypeStrategy;
import strategy.ServiceTypeStrategy;

public class ServiceTypeCompat extends ThrowableSuppressionCompat {

    @Override
    public final ServiceTypeStrategy createStrategy() {
        boolean useLegacy;
        // Example: sdkInt 33 gives legacy, while 34 or null gives modern.
        if (!(SdkIntHolder.sdkInt == null || SdkIntHolder.sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            useLegacy = true;
        } else {
            useLegacy = false;
        }

        return useLegacy ? new LegacyServiceTypeStrategy() : new ModernServiceTypeStrategy();
    }

    public static final class SdkIntHolder {
        /**
         * Set when the holder class is first used, so the reflective read happens once. Inside
         * this class, the name refers to this holder and not to the inherited one.
         */
        public static final Integer sdkInt = readSdkInt();

        // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive
        private static Integer readSdkInt() {
            Object raw = null;
            try {
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildClass.getField("SDK_INT");
                raw = sdkIntField.get(null);
            } catch (Throwable t) {
                raw = null;
            }

            // instanceof is false for null, so a failed lookup and a zero or negative value both
            // end as null.
            if (!(raw instanceof Integer) || !(((Integer) raw) > 0))
                return null;

            return (Integer) raw;
        }
    }

}
