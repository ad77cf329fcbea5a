/*
 * Defines the share-download error cases behind DratetecError. Api wraps an ApiError and passes
 * resource id, format arguments, equality and hash code through to it. GetExternalFilesDirError is
 * a singleton with a fixed string resource and no format arguments. Both build a DratetecThrowable
 * or a formatted string through AppUtils with a Context, and neither reports a cause.
 */
package app.dratetec;

import android.content.Context;

import app.dratetec.core.common.DratetecError;
import app.dratetec.core.common.DratetecThrowable;
import app.dratetec.core.network.retrofit.apiresult.ApiError;

import unnamed.AppUtils;
import unnamed.EmojiPackPreferenceHelper;

/**
 * Errors raised when downloading a URL to share. Each supplies a resource id and optional format
 * arguments through DratetecError.
 */
public interface DownloadUrlToShareError extends DratetecError {

    public static final class Api implements DratetecError, DownloadUrlToShareError {
        /**
         * Must not be null: equals, hashCode, getFormatArgs and getResourceId all call into it, so
         * a null error fails in those methods.
         */
        public final ApiError error;

        public Api(ApiError error) {
            this.error = error;
        }

        @Override // app.dratetec.core.common.DratetecError
        public final DratetecThrowable asThrowable(Context context) {
            // Passes the wrapped ApiError, not this wrapper, so the result is built from the
            // ApiError and the context alone.
            return AppUtils.toThrowable(this.error, context);
        }

        @Override
        public final boolean equals(Object other) {
            // Only another Api can be equal; an Api never equals the bare ApiError it wraps.
            if ((other instanceof Api) && this.error.equals(((Api) other).error)) {
                return true;
            }
            return false;
        }

        @Override // app.dratetec.core.common.DratetecError
        public final String fmt(Context context) {
            return AppUtils.formatErrorMessage(this.error, context);
        }

        @Override // app.dratetec.core.common.DratetecError
        public final DratetecError getCause() {
            return null;
        }

        @Override // app.dratetec.core.common.DratetecError
        public final Object[] getFormatArgs() {
            return this.error.getFormatArgs();
        }

        @Override // app.dratetec.core.common.DratetecError
        public final int getResourceId() {
            return this.error.getResourceId();
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return EmojiPackPreferenceHelper.concatWithObject("Api(error=", this.error, ")");
        }
    }

    public static final class GetExternalFilesDirError implements DownloadUrlToShareError {
        public static final GetExternalFilesDirError INSTANCE = new GetExternalFilesDirError();
        /**
         * Set once when the class loads, from R$string.error_share_media; getResourceId returns
         * this value.
         */
        public static final int errorResourceId = R$string.error_share_media;

        private GetExternalFilesDirError() {}

        @Override // app.dratetec.core.common.DratetecError
        public final DratetecThrowable asThrowable(Context context) {
            return AppUtils.toThrowable(this, context);
        }

        @Override // app.dratetec.core.common.DratetecError
        public final String fmt(Context context) {
            return AppUtils.formatErrorMessage(this, context);
        }

        @Override // app.dratetec.core.common.DratetecError
        public final DratetecError getCause() {
            return null;
        }

        @Override // app.dratetec.core.common.DratetecError
        public final Object[] getFormatArgs() {
            // Returns null rather than an empty array, so this message has no format arguments.
            return null;
        }

        @Override // app.dratetec.core.common.DratetecError
        public final int getResourceId() {
            return errorResourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                // Any GetExternalFilesDirError is equal to this one, in line with the fixed hash
                // code below.
                return (other instanceof GetExternalFilesDirError) && true;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1317028898;
        }

        @Override
        public final String toString() {
            return "GetExternalFilesDirError";
        }
    }
}
