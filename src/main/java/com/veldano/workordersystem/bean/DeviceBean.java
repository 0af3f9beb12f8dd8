package com.veldano.workordersystem.bean;

/**
 * One device row of the service fee form; Gson writes it into the "FeeItem" list with the keys of
 * GetRepairFeeDataBean.DataBean.FeeItemBean (DeviceType, DeviceCount, Price).
 */
public class DeviceBean extends GetRepairFeeDataBean.DataBean.FeeItemBean {

    public DeviceBean(String deviceType, String deviceCount, String price) {
        setDeviceType(deviceType);
        setDeviceCount(deviceCount);
        setPrice(price);
    }
}
