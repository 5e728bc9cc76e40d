/*
 * Adds a suppressed exception to a cause. It calls Throwable.addSuppressed when the API level read
 * into SdkIntHolder is KITKAT or newer or unknown, and the SuppressionBase version otherwise.
 */
package app.compat.suppress;

import android.os.Build;

import java.lang.reflect.Field;

import checks.NullChecks;
import platform.SuppressionBase;

public class ThrowableSuppressionCompat extends SuppressionBase {
    public static final class SdkIntHolder {
        public static final Integer sdkInt = readSdkInt();

        // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive
        private static Integer readSdkInt() {
            Object raw = null;
            try {
                Class buildClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildClass.getField("SDK_INT");
                raw = sdkIntField.get(null);
            } catch (Throwable t) {
                raw = null;
            }

            if (!(raw instanceof Integer) || !(((Integer) raw) > 0))
                return null;

            return (Integer) raw;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        // Both arguments are checked before the version branch, so either path gets the same
        // checks.
        NullChecks.checkParameter(cause, "cause");
        NullChecks.checkParameter(exception, "exception");
        // Example: level 18 goes to super, while 19 or null calls the platform method.
        if ((SdkIntHolder.sdkInt == null || SdkIntHolder.sdkInt >= Build.VERSION_CODES.KITKAT))
            cause.addSuppressed(exception);
        else {
            super.addSuppressed(cause, exception);
        }
    }
}
