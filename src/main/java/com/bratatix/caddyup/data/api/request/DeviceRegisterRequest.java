package com.bratatix.caddyup.data.api.request;

import com.bratatix.caddyup.data.models.DeviceRegistration;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DeviceRegisterRequest {

    /**
     * Never null after either constructor, but setDevices can replace it with any list, including
     * null.
     */
    private List<DeviceRegistration> mDevices = new ArrayList<>();

    public DeviceRegisterRequest() {

    }

    /**
     * Wraps one device as a single-element list.
     */
    public DeviceRegisterRequest(DeviceRegistration device) {
        mDevices.add(device);
    }

    public List<DeviceRegistration> getDevices() {
        return mDevices;
    }

    public void setDevices(List<DeviceRegistration> devices) {
        mDevices = devices;
    }
}
