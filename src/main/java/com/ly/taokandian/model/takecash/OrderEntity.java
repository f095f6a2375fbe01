/*
 * Holds one order record and passes it between Android components through a Parcel. The
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.ly.taokandian.model.takecash;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderEntity implements Parcelable
{

    public String order_id;
    public int pay_type;
    public String event_msg;
    public String mtime;
    public int status;
    public String status_msg;
    public String refuse_text;
    public int is_active_order;

    /**
     * The reading order must match writeToParcel field for field; changing one side alone misreads
     * every later field.
     */
    protected OrderEntity(Parcel in) {
        order_id=in.readString();
        pay_type=in.readInt();
        event_msg=in.readString();
        mtime=in.readString();
        status=in.readInt();
        status_msg=in.readString();
        refuse_text=in.readString();
        is_active_order=in.readInt();
    }

    /**
     * Android uses this to rebuild single objects and arrays of this type from a Parcel.
     */
    public static final Creator<OrderEntity> CREATOR = new Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel in) {
            return new OrderEntity(in);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            return new OrderEntity[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_id);
        dest.writeInt(pay_type);
        dest.writeString(event_msg);
        dest.writeString(mtime);
        dest.writeInt(status);
        dest.writeString(status_msg);
        dest.writeString(refuse_text);
        dest.writeInt(is_active_order);
    }

}
