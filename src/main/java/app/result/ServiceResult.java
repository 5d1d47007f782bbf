/*
 * Models an outcome as one of three ServiceResult subclasses: ApiError and UnknownError carry an
 * errorMessage, and Empty carries nothing. The two error types compare and hash by errorMessage
 * only, so two instances with equal text are equal. Empty is shared through one static instance
 * and defines no equals, so its equality is by identity.
 */
package app.result;

import sd.i_2;

import androidx.fragment.app.x0_2;

public abstract class ServiceResult {

    public ServiceResult() {
    }

    // overload taken by the error subclasses
    public ServiceResult(int i) {
    }

    public static final class ApiError extends ServiceResult {

        public final String errorMessage;

        public ApiError(String errorMessage) {
            super(0);
            i_2.f(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check rejects null and UnknownError, so an ApiError never equals an
            // UnknownError with the same text.
            if (!(obj instanceof ApiError)) {
                return false;
            }
            ApiError apiError = (ApiError) obj;
            return i_2.a(this.errorMessage, apiError.errorMessage);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.errorMessage.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder("ApiException(errorMessage=");
            return x0_2.i(sb, this.errorMessage, ')');
        }
    }

    public static final class Empty extends ServiceResult {
        /**
         * With no equals override, comparisons with Empty rely on this one instance.
         */
        public static final Empty instance = new Empty();
    }

    public static final class UnknownError extends ServiceResult {

        public final String errorMessage;

        public UnknownError(String errorMessage) {
            super(0);
            this.errorMessage = errorMessage;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownError)) {
                return false;
            }
            UnknownError unknownError = (UnknownError) obj;
            return i_2.a(this.errorMessage, unknownError.errorMessage);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.errorMessage.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder sb = new StringBuilder("Unknown(errorMessage=");
            return x0_2.i(sb, this.errorMessage, ')');
        }
    }
}
