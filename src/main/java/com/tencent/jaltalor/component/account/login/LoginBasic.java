/*
 * Defines the argument and callback types that login, logout and auth calls exchange. Each
 * argument class is Parcelable and writes its fields in a fixed order that its CREATOR reads back
 * in the same order, so the two must change together. LoginArgs and LogoutArgs also carry their
 * extras Bundle through a Parcel, while AuthArgs writes only its four public fields. Callbacks
 * that report a result use RESULT_SUCCEED 0 and RESULT_FAILED -1.
 */
package com.tencent.jaltalor.component.account.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.component.account.core.Account;

public interface LoginBasic {

    public static final class AuthArgs implements Parcelable {

        /**
         * Created lazily by getExtras; volatile so a Bundle published by one thread is fully
         * visible to others that read it without taking the lock.
         */
        private volatile Bundle mExtras;
        
        public String uid;
        public String token;
        public String type;
        public long expireTime;

        /**
         * Never returns null. The first check skips locking once a Bundle exists, and the second
         * check inside the lock stops two racing callers from each creating a Bundle and losing
         * values put into the first one.
         */
        public Bundle getExtras() {
            if (mExtras != null) {
                return mExtras;
            }
            synchronized (this) {
                if (mExtras != null) {
                    return mExtras;
                }
                mExtras = new Bundle();
            }
            return mExtras;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes uid, token, type and expireTime in that order; the extras Bundle is not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeString(token);
            dest.writeString(type);
            dest.writeLong(expireTime);
        }
        
        public static final Creator<AuthArgs> CREATOR = new Creator<AuthArgs>() {

            @Override
            public AuthArgs createFromParcel(Parcel source) {
                return parseFromParcel(source);
            }

            @Override
            public AuthArgs[] newArray(int size) {
                return createArray(size);
            }

            // Reads must follow writeToParcel's order exactly; swapping two of the string reads
            // would put the token into uid, for example.
            public AuthArgs parseFromParcel(Parcel source) {
                AuthArgs o = new AuthArgs();
                o.uid = source.readString();
                o.token = source.readString();
                o.type = source.readString();
                o.expireTime = source.readLong();
                return o;
            }

            public AuthArgs[] createArray(int size) {
                return new AuthArgs[size];
            }
        };
    }

    /**
     * Receives the auth outcome as RESULT_SUCCEED or RESULT_FAILED together with a Bundle of data.
     */
    public static interface AuthCallback {

        String DATA_LOGIN_ARGS = "login_args";
        String DATA_ACCOUNT = "account";
        String DATA_MSG = "msg";

        String LOGIN_TYPE="loginType";

        int RESULT_FAILED = -1;
        int RESULT_SUCCEED = 0;

        void onAuthFinished(int result, Bundle data);
    }

    /**
     * Login request data; type is an int here, unlike the String type in AuthArgs.
     */
    public static final class LoginArgs implements Parcelable {

        private volatile Bundle mExtras;

        public String id;
        public String name;
        public int type;

        /**
         * Uses the same double-checked lazy creation as AuthArgs.getExtras.
         */
        public Bundle getExtras() {
            if (mExtras != null) {
                return mExtras;
            }
            synchronized (this) {
                if (mExtras != null) {
                    return mExtras;
                }
                mExtras = new Bundle();
            }
            return mExtras;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeInt(type);
            // mExtras is still null if getExtras was never called. Parcel accepts a null Bundle,
            // and readBundle then returns null, so calling getExtras on the copy creates a fresh
            // empty Bundle.
            dest.writeBundle(mExtras);
        }

        public static final Creator<LoginArgs> CREATOR = new Creator<LoginArgs>() {

            @Override
            public LoginArgs createFromParcel(Parcel source) {
                return parseFromParcel(source);
            }

            @Override
            public LoginArgs[] newArray(int size) {
                return createArray(size);
            }

            // Reads id, name, type and then the extras, matching the write order.
            public LoginArgs parseFromParcel(Parcel source) {
                LoginArgs o = new LoginArgs();
                o.id = source.readString();
                o.name = source.readString();
                o.type = source.readInt();
                o.mExtras = source.readBundle();
                return o;
            }

            public LoginArgs[] createArray(int size) {
                return new LoginArgs[size];
            }
        };
    }

    /**
     * Receives the login result code together with an Account argument.
     */
    public static interface LoginCallback {

        String DATA_ACCOUNT = "account";

        int RESULT_FAILED = -1;
        int RESULT_SUCCEED = 0;

        /**
         * @param result {@link #RESULT_FAILED}, {@link #RESULT_SUCCEED}
         */
        void onLoginFinished(int result, Account data);
    }

    /**
     * Logout request data: an id plus lazily created extras, parceled as the id followed by the
     * Bundle.
     */
    public static final class LogoutArgs implements Parcelable {

        private volatile Bundle mExtras;

        public String id;

        public Bundle getExtras() {
            if (mExtras != null) {
                return mExtras;
            }
            synchronized (this) {
                if (mExtras != null) {
                    return mExtras;
                }
                mExtras = new Bundle();
            }
            return mExtras;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeBundle(mExtras);
        }

        public static final Creator<LogoutArgs> CREATOR = new Creator<LogoutArgs>() {

            @Override
            public LogoutArgs createFromParcel(Parcel source) {
                return parseFromParcel(source);
            }

            @Override
            public LogoutArgs[] newArray(int size) {
                return createArray(size);
            }

            // Mirrors writeToParcel: the id first, then the extras Bundle, which may be null.
            public LogoutArgs parseFromParcel(Parcel source) {
                LogoutArgs o = new LogoutArgs();
                o.id = source.readString();
                o.mExtras = source.readBundle();
                return o;
            }

            public LogoutArgs[] createArray(int size) {
                return new LogoutArgs[size];
            }
        };
    }

    public static interface LogoutCallback {

        void onLogoutFinished();
    }
}
