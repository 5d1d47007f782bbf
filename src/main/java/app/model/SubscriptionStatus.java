/*
 * Models subscription state as three implementations of one interface. Expired and Free carry no
 * data and are used through singleton INSTANCE fields. Premium carries an expiration date and
 * compares by it.
 */
package app.model;

import java.time.ZonedDateTime;

import intrinsics.Intrinsics;

public interface SubscriptionStatus {
    final class Expired implements SubscriptionStatus {
        /**
         * Expired and Free keep Object identity equality, so a newly built instance is not equal
         * to INSTANCE.
         */
        public static final Expired INSTANCE = new Expired();
    }

    final class Free implements SubscriptionStatus {
        public static final Free INSTANCE = new Free();
    }

    final class Premium implements SubscriptionStatus {
        public final ZonedDateTime expirationDate;

        public Premium(ZonedDateTime zonedDateTime) {
            // The date is not null-checked. equals handles a null date through areEqual, but
            // hashCode calls the date's hashCode directly.
            this.expirationDate = zonedDateTime;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Premium)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expirationDate, ((Premium) obj).expirationDate)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.expirationDate.hashCode();
        }

        public String toString() {
            return "Premium(expirationDate=" + this.expirationDate + ')';
        }
    }
}
