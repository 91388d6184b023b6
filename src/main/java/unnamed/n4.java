package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** The result of an activity (AndroidX ActivityResult): code d and data c. */
public final class n4 implements Parcelable {
    public final Intent c;
    public final int d;

    public n4(int resultCode, Intent data) {
        this.d = resultCode;
        this.c = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(d);
        dest.writeInt(c == null ? 0 : 1);
        if (c != null) {
            c.writeToParcel(dest, flags);
        }
    }

    public static final Parcelable.Creator<n4> CREATOR = new Parcelable.Creator<n4>() {
        @Override
        public n4 createFromParcel(Parcel in) {
            int code = in.readInt();
            return new n4(code, in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }

        @Override
        public n4[] newArray(int size) {
            return new n4[size];
        }
    };
}
