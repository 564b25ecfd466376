// Stand-in for com.samsung.android.sdk.accessory.SAPeerAgent of the Samsung accessory SDK: not the real library.
package com.samsung.android.sdk.accessory;

import android.os.Parcel;
import android.os.Parcelable;

/** The agent on the accessory's side of a connection, as handed along in intents. */
public class SAPeerAgent implements Parcelable {
    private final String peerId;

    public SAPeerAgent(String peerId) {
        this.peerId = peerId;
    }

    public String getPeerId() {
        return peerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(peerId);
    }

    public static final Creator<SAPeerAgent> CREATOR = new Creator<SAPeerAgent>() {
        @Override
        public SAPeerAgent createFromParcel(Parcel source) {
            return new SAPeerAgent(source.readString());
        }

        @Override
        public SAPeerAgent[] newArray(int size) {
            return new SAPeerAgent[size];
        }
    };
}
